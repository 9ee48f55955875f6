/*
 * List view whose rows each hold one small text label showing the item's toString, placed in a
 * horizontal layout.
 */
package com.galravan.android.subsystem.diningtype.set.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.diningtype.set.DiningTypeSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.DiningType;

/**
 * 普通列表界面，每个条目显示一行文本
 */
public class DiningTypeListUI<C extends DiningTypeSetController> extends
		AbstractDiningTypeListView<C> {

	public DiningTypeListUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected android.view.View createItemView(android.view.View convertView, Item<DiningType> item,
			ActivityContext context) {

		// A new row is built on every call and convertView is ignored, so no row views are reused.
		LinearLayout itemLayout = new LinearLayout(context);
		itemLayout.setOrientation(LinearLayout.HORIZONTAL);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// These margin values are raw pixels on every side, not density-independent units.
		layoutParams.setMargins(16, 16, 16, 16);
		
		android.view.View nameView = createLabel(item);
		nameView.setLayoutParams(layoutParams);
		itemLayout.addView(nameView);
		
		return itemLayout;
	}

	protected android.view.View createLabel(Item<DiningType> item) {
		TextView name = new TextView(context);
		// The label shows whatever the item's toString returns.
		name.setText(item.toString());
		// The single-argument setTextSize takes scaled pixels (sp).
		name.setTextSize(10f);
		return name;
	}

}
