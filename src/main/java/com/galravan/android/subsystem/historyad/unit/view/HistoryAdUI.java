/*
 * Shows one HistoryAd as plain text: the constructor builds a TextView, and each refresh writes
 * the current entity's string form into it, or "null" when there is none.
 */
package com.galravan.android.subsystem.historyad.unit.view;

import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.historyad.unit.HistoryAdController;

public class HistoryAdUI<C extends HistoryAdController>
		extends AbstractHistoryAdView<C> {

	TextView contentView;

	public HistoryAdUI(ActivityContext context) {
		super(context);
		// contentView is created here in the constructor, so refresh always finds it set.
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
