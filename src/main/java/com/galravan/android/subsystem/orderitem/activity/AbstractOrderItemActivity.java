/*
 * Order item activity base that embeds the order item subsystem into its container for its
 * command, with no result callback, only on the first onStart.
 */
package com.galravan.android.subsystem.orderitem.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.orderitem.core.OrderItemSystem;

import web.application.entity.OrderItem;

abstract class AbstractOrderItemActivity extends AbstractEntityActivity<OrderItem> {

	protected boolean started;
	
	@Override
	protected void onStart() {
		super.onStart();

		// The flag stops a later onStart from embedding a second time.
		if (!started) {
			started = true;
			OrderItemSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
