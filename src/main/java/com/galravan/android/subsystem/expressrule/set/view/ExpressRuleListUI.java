/*
 * Concrete list view that draws each ExpressRule item as a horizontal row holding one small text
 * label.
 */
package com.galravan.android.subsystem.expressrule.set.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.expressrule.set.ExpressRuleSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.ExpressRule;

public class ExpressRuleListUI<C extends ExpressRuleSetController> extends AbstractExpressRuleListView<C> {

	public ExpressRuleListUI(ActivityContext context) {
		super(context);
	}

	protected android.view.View createLabel(Item<ExpressRule> item) {
		TextView label = new TextView(context);
		// The label text is the item's toString, shown at text size 10.
		label.setText(item.toString());
		label.setTextSize(10);

		return label;
	}

	@Override
	protected android.view.View createItemView(android.view.View convertView, Item<ExpressRule> item, ActivityContext context) {
		// A new layout and label are built on every call; convertView is not reused.
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// setMargins takes pixels, so each label gets 16 pixels on every side.
		params.setMargins(16, 16, 16, 16);

		android.view.View label = createLabel(item);
		label.setLayoutParams(params);
		layout.addView(label);

		return layout;
	}

}
