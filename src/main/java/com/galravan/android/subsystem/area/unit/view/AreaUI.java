/*
 * Shows an Area as plain text: the constructor builds a TextView and hands it to init, and refresh
 * writes the entity's string form into it.
 */
package com.galravan.android.subsystem.area.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.area.unit.AreaController;

public class AreaUI<C extends AreaController> extends AbstractAreaView<C> {

	TextView contentView;

	public AreaUI(ActivityContext context) {

		super(context);

		init(createContentView());

	}

	protected View createContentView() {

		// contentView has to be assigned here, before any refresh, since refresh reads it.
		contentView = new TextView(context);

		return contentView;

	}

	@Override
	protected void refresh() {

		// String.valueOf turns a null entity into the text "null" instead of throwing.
		contentView.setText(String.valueOf(getEntity()));

	}

}
