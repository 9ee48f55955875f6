/*
 * Shows a DiningType as plain text. The constructor builds one TextView and hands it to init, and
 * refresh writes String.valueOf of the entity, so a null entity appears as "null".
 */
package com.galravan.android.subsystem.diningtype.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.diningtype.unit.DiningTypeController;

/**
 * Android-реализация бизнес-объекта DiningType.
 * 
 * 
 */
public class DiningTypeUI<C extends DiningTypeController> extends
		AbstractDiningTypeView<C> {

	TextView contentView;

	public DiningTypeUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	protected View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

	@Override
	protected void refresh() {
		contentView.setText(String.valueOf(getEntity()));
	}

}
