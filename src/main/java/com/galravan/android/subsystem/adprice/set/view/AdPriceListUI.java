/*
 * Concrete AdPrice list view that draws each item as one small text label in a horizontal row.
 */
package com.galravan.android.subsystem.adprice.set.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.adprice.set.AdPriceSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.AdPrice;

public class AdPriceListUI<C extends AdPriceSetController> extends
		AbstractAdPriceListView<C> {

	public AdPriceListUI(ActivityContext context) {
		super(context);
	}

	/**
	 * convertView is ignored, so a new row and label are built for every call.
	 */
	@Override
	protected View createItemView(View convertView, Item<AdPrice> item,
			ActivityContext activityContext) {
		LinearLayout result = new LinearLayout(activityContext);
		result.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// LayoutParams margins are in pixels, so this gap does not scale with screen density.
		lp.setMargins(16, 16, 16, 16);
		View label = createLabel(item);
		label.setLayoutParams(lp);
		result.addView(label);
		return result;
	}

	/**
	 * The label text is the item's toString, and setTextSize with one argument uses scaled pixels.
	 */
	protected View createLabel(Item<AdPrice> item) {
		TextView tv = new TextView(context);
		tv.setText(item.toString());
		tv.setTextSize(10);
		return tv;
	}

}
