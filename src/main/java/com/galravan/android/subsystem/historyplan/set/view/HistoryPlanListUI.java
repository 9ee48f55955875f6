/*
 * Draws each HistoryPlan item as a horizontal row that holds one small text label.
 */
package com.galravan.android.subsystem.historyplan.set.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.historyplan.set.HistoryPlanSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.HistoryPlan;

public class HistoryPlanListUI<C extends HistoryPlanSetController> extends AbstractHistoryPlanListView<C> {
	
	public HistoryPlanListUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected android.view.View createItemView(android.view.View convertView, Item<HistoryPlan> item, ActivityContext context) {
		// A new row is built on every call and convertView is not reused.
		LinearLayout result = new LinearLayout(context);
		result.setOrientation(LinearLayout.HORIZONTAL); 

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);  
		// setMargins takes raw pixels, so the 16 does not scale with screen density.
		params.setMargins(16, 16, 16, 16);

		android.view.View label = createLabel(item);
		label.setLayoutParams(params);  
		result.addView(label);

		return result;
	}

	protected android.view.View createLabel(Item<HistoryPlan> item) {
		TextView result = new TextView(context);
		// The label shows the item's toString output.
		result.setText(item.toString());
		result.setTextSize(10f);
		return result;
	}

}
