/*
 * Base order activity that embeds the order system's UI for its command into its own container,
 * but only on the first start.
 */
package com.galravan.android.subsystem.order.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.order.core.OrderSystem;

import web.application.entity.Order;

/**
 * 抽象的订单活动类
 */
abstract class AbstractOrderActivity extends AbstractEntityActivity<Order> {
	
	protected boolean started;
	
	@Override
	protected void onStart() {
		super.onStart();
		// Without this flag, each later onStart, such as on returning to the activity, would embed
		// again.
		if (!started) {
			started = true;
			OrderSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}
}
