/*
 * Draws each Exchange row as a horizontal layout holding one small text label built from the
 * item's toString. A new layout is built for every row, and convertView is not reused.
 */
package com.galravan.android.subsystem.exchange.set.view;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.exchange.set.ExchangeSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.Exchange;

public class ExchangeListUI<C extends ExchangeSetController> extends AbstractExchangeListView<C> {

	public ExchangeListUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected android.view.View createItemView(android.view.View convertView, Item<Exchange> item, ActivityContext context) {

		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// setMargins takes raw pixels, so these margins do not scale with screen density.
		params.setMargins(16, 16, 16, 16);

		android.view.View label = createLabel(item);
		label.setLayoutParams(params);
		layout.addView(label);

		return layout;
	}

	protected android.view.View createLabel(Item<Exchange> item) {

		TextView textView = new TextView(context);
		textView.setText(item.toString());
		// The one-argument setTextSize uses scaled-pixel units, so 10 follows the user's font
		// scale.
		textView.setTextSize(10);
		return textView;
	}

}
