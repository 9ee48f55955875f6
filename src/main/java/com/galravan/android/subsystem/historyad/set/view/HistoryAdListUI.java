/*
 * Renders each HistoryAd item as a horizontal row holding one small text label with the item's
 * string form.
 */
package com.galravan.android.subsystem.historyad.set.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.historyad.set.HistoryAdSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.HistoryAd;

public class HistoryAdListUI<C extends HistoryAdSetController> extends
		AbstractHistoryAdListView<C> {

	public HistoryAdListUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected android.view.View createItemView(android.view.View convertView, Item<HistoryAd> item, ActivityContext context) {
		// A new layout is built for every row; convertView is ignored.
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// setMargins takes pixels, so these margins do not scale with screen density.
		params.setMargins(16, 16, 16, 16);
		
		android.view.View label = createLabel(item);
		label.setLayoutParams(params);
		layout.addView(label);
		
		return layout;
	}

	protected android.view.View createLabel(Item<HistoryAd> item) {
		TextView label = new TextView(context);
		label.setText(item.toString());
		// setTextSize with a bare number uses scaled pixels.
		label.setTextSize(10);
		return label;
	}

}
