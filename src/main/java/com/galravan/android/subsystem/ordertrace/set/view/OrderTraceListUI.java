/*
 * Concrete OrderTrace list in which each row is a horizontal LinearLayout holding one small
 * TextView that shows the item's toString text.
 */
package com.galravan.android.subsystem.ordertrace.set.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.ordertrace.set.OrderTraceSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.OrderTrace;

public class OrderTraceListUI<C extends OrderTraceSetController> extends AbstractOrderTraceListView<C> {

	public OrderTraceListUI(ActivityContext context) {
		super(context);
	}
	
	@Override
	protected View createItemView(View convertView, Item<OrderTrace> item, ActivityContext context) {
		// convertView is ignored, so a new row layout is built on every call.
		LinearLayout layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.HORIZONTAL);
		
		android.widget.LinearLayout.LayoutParams params = new android.widget.LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// These margins are in pixels, 16 on each side of the label.
		params.setMargins(16, 16, 16, 16); 
		
		View label = createLabel(item);
		label.setLayoutParams(params);
		layout.addView(label);
		
		return layout;
	}

	protected View createLabel(Item<OrderTrace> item) {
		TextView textView = new TextView(context);
		textView.setText(item.toString());
		// setTextSize with one argument takes scaled pixels, so this is 10sp.
		textView.setTextSize(10);
		return textView;
	}

}
