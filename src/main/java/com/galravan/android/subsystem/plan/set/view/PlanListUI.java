/*
 * Renders each plan row as a horizontal LinearLayout holding one TextView with the item's
 * toString() at text size 10. A new layout and label are built on every call; the view passed in
 * for reuse is not used.
 */
package com.galravan.android.subsystem.plan.set.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.plan.set.PlanSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.Plan;

/**
 * Вспомогательный класс, отвечающий за отображение планов
 * (каждый план показывается текстовой меткой в строке списка)
 */
public class PlanListUI<C extends PlanSetController>
		extends AbstractPlanListView<C> {

	public PlanListUI(ActivityContext context) {
		super(context);
	}

	@Override
	protected View createItemView(View view, Item<Plan> item,
			ActivityContext context) {
		LinearLayout linearLayout = new LinearLayout(context);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		// These params go to the label, giving it 16 px of space on every side inside its row.
		layoutParams.setMargins(16, 16, 16, 16);
		View label = createLabel(item);
		label.setLayoutParams(layoutParams);
		linearLayout.addView(label);
		return linearLayout;
	}

	protected View createLabel(Item<Plan> item) {
		TextView textView = new TextView(context);
		textView.setText(item.toString());
		textView.setTextSize(10);
		return textView;
	}

}
