/*
 * Base activity for a list of order traces; on its first start it embeds the order-trace
 * subsystem's content into its own container.
 */
package com.galravan.android.subsystem.ordertrace.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.ordertrace.core.OrderTraceSystem;

import web.application.entity.OrderTrace;

abstract class AbstractOrderTraceSetActivity extends AbstractEntitySetActivity<OrderTrace> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		// onStart repeats on every return to the foreground; without the flag the list would be
		// embedded again each time.
		if (!started) {
			started = true;
			OrderTraceSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
