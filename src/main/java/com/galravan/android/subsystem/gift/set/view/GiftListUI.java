/*
 * Concrete gift list whose rows are a horizontal layout holding one small label of the item's
 * text.
 */
package com.galravan.android.subsystem.gift.set.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.gift.set.GiftSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.Gift;

public class GiftListUI<C extends GiftSetController> extends AbstractGiftListView<C> {

	public GiftListUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected View createItemView(View view, Item<Gift> item,
			ActivityContext context) {
		// Builds a new layout on every call; the recycled view argument is not reused.
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT
				);
		// setMargins takes pixels, so each side gets 16 pixels whatever the screen density.
		layoutParams.setMargins(16, 16, 16, 16);
		
		View text = createLabel(item);
		text.setLayoutParams(layoutParams);
		layout.addView(text);
		
		return layout;
	}
	
	protected View createLabel(Item<Gift> item) {
		TextView text = new TextView(context);
		// The label shows item.toString(). setTextSize with one argument is read in scaled pixels,
		// so this is 10sp.
		text.setText(item.toString());
		text.setTextSize(10);
		return text;
	}
	
}
