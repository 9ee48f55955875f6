/*
 * Shows one ad content entity as plain text in a TextView made at construction; refresh writes the
 * entity's string form.
 */
package com.galravan.android.subsystem.adcontent.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.adcontent.unit.AdContentController;

public class AdContentUI<C extends AdContentController> extends AbstractAdContentView<C> {

	TextView contentView;
	
	public AdContentUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}
	
	protected View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

	@Override
	protected void refresh() {
		// String.valueOf prints "null" when there is no entity rather than failing.
		contentView.setText(String.valueOf(getEntity()));
	}

}
