/*
 * Draws each commission rule row as a horizontal layout holding one small text label with the
 * item's string form.
 */
package com.galravan.android.subsystem.commissionrule.set.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.commissionrule.set.CommissionRuleSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.CommissionRule;

public class CommissionRuleListUI<C extends CommissionRuleSetController> extends AbstractCommissionRuleListView<C> {

	public CommissionRuleListUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected View createItemView(View convertView, Item<CommissionRule> item, ActivityContext context) {

		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// setMargins takes pixels, so the label gets 16 pixels on every side.
		params.setMargins(16, 16, 16, 16);

		View label = createLabel(item);
		label.setLayoutParams(params);
		layout.addView(label);

		return layout;
	}

	protected View createLabel(Item<CommissionRule> item) {
		TextView label = new TextView(context);
		label.setText(item.toString());
		// setTextSize(float) reads its value as scaled pixels.
		label.setTextSize(10);
		return label;
	}

}
