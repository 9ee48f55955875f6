/*
 * Plain Point view whose content is a single TextView made in the constructor; refresh shows the
 * entity's String.valueOf form, so a null entity shows as "null".
 */
package com.galravan.android.subsystem.point.unit.view;

import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.point.unit.PointExtController;

public class PointUI<C extends PointExtController> extends
		AbstractPointView<C> {

	TextView contentView;

	public PointUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	protected android.view.View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

	@Override
	protected void refresh() {
		contentView.setText(String.valueOf(getEntity()));
	}

}
