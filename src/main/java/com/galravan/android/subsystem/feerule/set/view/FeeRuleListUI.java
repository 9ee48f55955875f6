/*
 * Concrete FeeRule list view whose row is a horizontal layout holding one small text label, which
 * shows the item's string form with 16-pixel margins on each side.
 */
package com.galravan.android.subsystem.feerule.set.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.feerule.set.FeeRuleSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.FeeRule;

public class FeeRuleListUI<C extends FeeRuleSetController> extends AbstractFeeRuleListView<C> {

	public FeeRuleListUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected View createItemView(View convertView, Item<FeeRule> item, ActivityContext context) {
		// A new row is built on every call, and convertView is never reused.
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		android.widget.LinearLayout.LayoutParams layoutParams = new android.widget.LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(16, 16, 16, 16);
		View labelView = createLabel(item);
		labelView.setLayoutParams(layoutParams);
		layout.addView(labelView);
		return layout;
	}

	protected View createLabel(Item<FeeRule> item) {
		TextView textView = new TextView(context);
		textView.setText(item.toString());
		// A plain float size is read as scaled pixels, the TextView default unit.
		textView.setTextSize(10);
		return textView;
	}

}
