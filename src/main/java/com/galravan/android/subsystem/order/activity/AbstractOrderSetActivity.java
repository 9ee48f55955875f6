/*
 * Base order-set activity that embeds the order system's UI for its command into its own container
 * on the first start only.
 */
package com.galravan.android.subsystem.order.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.order.core.OrderSystem;

import web.application.entity.Order;

/**
 * 抽象的订单集合活动类
 */
abstract class AbstractOrderSetActivity extends AbstractEntitySetActivity<Order> {
	
	protected boolean started;
	
	@Override
	protected void onStart() {
		super.onStart();
		// The flag keeps later onStart calls, such as on returning to the activity, from embedding
		// a second time.
		if (!started) {
			started = true;
			OrderSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}
}
