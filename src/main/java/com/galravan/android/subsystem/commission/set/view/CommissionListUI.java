/*
 * A concrete commission list that shows each item as a single small text label. Each row is a
 * horizontal LinearLayout holding one TextView whose text is the item's toString(). The layout
 * params give the label wrapped size and equal margins on all four sides.
 */
package com.galravan.android.subsystem.commission.set.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.commission.set.CommissionSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.Commission;

public class CommissionListUI<C extends CommissionSetController> extends AbstractCommissionListView<C> {

	public CommissionListUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected android.view.View createItemView(android.view.View convertView, Item<Commission> item,
			ActivityContext context) {
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// LinearLayout margins are in pixels, so this is 16 px on each side, not density-scaled.
		params.setMargins(16, 16, 16, 16);

		android.view.View label = createLabel(item);
		label.setLayoutParams(params);
		layout.addView(label);

		return layout;
	}

	protected android.view.View createLabel(Item<Commission> item) {
		TextView textView = new TextView(context);
		textView.setText(item.toString());
		// The single-argument setTextSize takes scaled pixels, so this is 10 sp.
		textView.setTextSize(10);
		return textView;
	}

}
