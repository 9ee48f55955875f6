/*
 * Shows one GiftRecipient as plain text in a TextView and rewrites the text from the current
 * entity each time refresh runs.
 */
package com.galravan.android.subsystem.giftrecipient.unit.view;

import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;

public class GiftRecipientUI extends AbstractGiftRecipientView {

	TextView contentView;

	public GiftRecipientUI(ActivityContext context) {
		super(context);
		// Builds the TextView before init receives it, so contentView is set before any refresh
		// can dereference it.
		init(createContentView());
	}

	protected android.view.View createContentView() {
		contentView = new TextView(context);
		return contentView;
	}

	@Override
	protected void refresh() {
		// String.valueOf turns a null entity into the text "null" instead of throwing.
		contentView.setText(String.valueOf(getEntity()));
	}
}
