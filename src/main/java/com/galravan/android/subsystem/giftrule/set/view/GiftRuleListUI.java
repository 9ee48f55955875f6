/*
 * Concrete list view that renders each gift rule item as one small text label inside a horizontal
 * row. Each call builds a new row and label.
 */
package com.galravan.android.subsystem.giftrule.set.view;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.giftrule.set.GiftRuleSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.GiftRule;

public class GiftRuleListUI<C extends GiftRuleSetController> extends
		AbstractGiftRuleListView<C> {

	public GiftRuleListUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected android.view.View createItemView(android.view.View convertView, Item<GiftRule> item,
			ActivityContext context) {
		LinearLayout baseLayout = new LinearLayout(context);
		baseLayout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// setMargins takes raw pixels, here 16 on every side.
		llp.setMargins(16, 16, 16, 16);
		android.view.View label = createLabel(item);
		label.setLayoutParams(llp);
		baseLayout.addView(label);
		return baseLayout;
	}

	protected android.view.View createLabel(Item<GiftRule> item) {
		TextView view = new TextView(context);
		// The label text is the item's toString(), not a field of the entity.
		view.setText(item.toString());
		// The single-argument setTextSize uses scaled pixels (sp).
		view.setTextSize(10);
		return view;
	}

}
