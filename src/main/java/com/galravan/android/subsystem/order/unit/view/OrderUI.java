/*
 * Minimal order view: one TextView built during construction, whose text on each refresh is
 * String.valueOf of the order, so a null order shows as null.
 */
package com.galravan.android.subsystem.order.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;

public class OrderUI
	extends AbstractOrderView {

	TextView contentView;

	public OrderUI(ActivityContext context) {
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
