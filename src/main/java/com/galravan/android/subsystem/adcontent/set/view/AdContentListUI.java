/*
 * Renders each ad content row as a horizontal layout holding one small text label built from the
 * item's toString, with a margin on every side.
 */
package com.galravan.android.subsystem.adcontent.set.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.adcontent.set.AdContentSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.AdContent;

public class AdContentListUI<C extends AdContentSetController> extends AbstractAdContentListView<C> {

	public AdContentListUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected View createItemView(View convertView, Item<AdContent> item,
			ActivityContext context) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// setMargins takes raw pixels, so this is 16 pixels whatever the screen density.
		int margin = 16;
		layoutParams.setMargins(margin, margin, margin, margin);
		
		View label = createLabel(item);
		label.setLayoutParams(layoutParams);
		layout.addView(label);
		return layout;
	}

	protected View createLabel(Item<AdContent> item) {
		TextView textView = new TextView(context);
		textView.setText(item.toString());
		// A bare number here is in scaled pixels, so 10 follows the user's font scale.
		textView.setTextSize(10);
		return textView;
	}
	
}
