/*
 * Shows each ExpressFee item as a horizontal LinearLayout that holds one small TextView with the
 * item's toString text and 16-pixel margins on every side.
 */
package com.galravan.android.subsystem.expressfee.set.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.expressfee.set.ExpressFeeSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.ExpressFee;

/**
 * Extends:
 * {@link AbstractExpressFeeListView}
 * 
 * @see AbstractExpressFeeListView
 */
public class ExpressFeeListUI<C extends ExpressFeeSetController> extends AbstractExpressFeeListView<C> {

	public ExpressFeeListUI(ActivityContext context) {
		super(context);

	}

	@Override
	protected View createItemView(View convertView, Item<ExpressFee> item, ActivityContext context) {
		// convertView is not reused, so a new layout and label are built for each position the
		// adapter asks for.
		LinearLayout result = new LinearLayout(context);

		result.setOrientation(LinearLayout.HORIZONTAL);

		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(16, 16, 16, 16);
		View label = createLabel(item);
		label.setLayoutParams(layoutParams);
		result.addView(label);

		return result;
	}

	protected View createLabel(Item<ExpressFee> item) {

		TextView textView = new TextView(context);
		textView.setText(item.toString());
		// The one-argument setTextSize takes scaled pixels.
		textView.setTextSize(10);

		return textView;
	}
}
