/*
 * Renders each gift fee as its own row: a horizontal LinearLayout holding one TextView with the
 * item's toString text.
 */
package com.galravan.android.subsystem.giftfee.set.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.giftfee.set.GiftFeeSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.GiftFee;

public class GiftFeeListUI<C extends GiftFeeSetController> extends AbstractGiftFeeListView<C> {

	public GiftFeeListUI(ActivityContext context) {
		super(context);
	}

	protected android.view.View createItemView(android.view.View convertView, Item<GiftFee> item, ActivityContext context) {
		// convertView is not reused; every call builds a fresh row and label.
		LinearLayout view = new LinearLayout(context);
		view.setOrientation(LinearLayout.HORIZONTAL);

		final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// Margins are in pixels, 16 on each side of the label.
		params.setMargins(16, 16, 16, 16);

		android.view.View label = createLabel(item);
		label.setLayoutParams(params);
		view.addView(label);
		return view;
	}

	protected android.view.View createLabel(Item<GiftFee> item) {
		TextView label = new TextView(context);
		label.setText(item.toString());
		// The size is in scaled pixels (sp), the unit TextView.setTextSize uses for a bare float.
		label.setTextSize(10);
		return label;
	}

}
