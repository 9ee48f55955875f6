/*
 * Shows a ProductRecorder as plain text: the constructor builds a TextView and passes it to init,
 * and refresh writes the entity's string form into it.
 */
package com.galravan.android.subsystem.productrecorder.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;

public class ProductRecorderUI extends AbstractProductRecorderView {

	TextView contentView;

	public ProductRecorderUI(ActivityContext context) {
		super(context);
		View contentView = createContentView();
		init(contentView);
	}

	protected View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

	@Override
	protected void refresh() {
		// Concatenating with an empty string turns a null entity into the text "null" instead of
		// throwing.
		contentView.setText(getEntity() + "");
	}

}
