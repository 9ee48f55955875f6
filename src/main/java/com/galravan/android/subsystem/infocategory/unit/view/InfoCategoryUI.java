/*
 * Shows an InfoCategory as plain text. The constructor builds a TextView and hands it to init, and
 * each refresh writes the entity's string form into that TextView.
 */
package com.galravan.android.subsystem.infocategory.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.infocategory.unit.InfoCategoryController;

public class InfoCategoryUI<C extends InfoCategoryController> extends AbstractInfoCategoryView<C> {

	TextView contentView;

	public InfoCategoryUI(ActivityContext context) {
		super(context);
		init(createContentView());
	}

	protected View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

	@Override
	protected void refresh() {
		// String.valueOf turns a null entity into the text "null" instead of throwing.
		contentView.setText(String.valueOf(getEntity()));
	}

}
