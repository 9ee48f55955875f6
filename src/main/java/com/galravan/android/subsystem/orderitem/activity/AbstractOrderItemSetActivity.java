/*
 * Order item set activity base; the first onStart alone embeds the order item subsystem for its
 * command into the container, passing no result callback.
 */
package com.galravan.android.subsystem.orderitem.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.orderitem.core.OrderItemSystem;

import web.application.entity.OrderItem;

abstract class AbstractOrderItemSetActivity extends AbstractEntitySetActivity<OrderItem> {

	protected boolean started;
	
	@Override
	protected void onStart() {
		super.onStart();
		
		// Set before embedding so later onStart calls leave the container as it is.
		if (!started) {
			started = true;
			OrderItemSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
