/*
 * Base activity for a single order trace; it hands its command and container to the order-trace
 * subsystem so that content is embedded into this activity.
 */
package com.galravan.android.subsystem.ordertrace.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.ordertrace.core.OrderTraceSystem;

import web.application.entity.OrderTrace;

abstract class AbstractOrderTraceActivity extends AbstractEntityActivity<OrderTrace> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		// Android calls onStart every time the activity becomes visible again, so the flag limits
		// embedding to the first start. No result callback is passed.
		if (!started) {
			started = true;
			OrderTraceSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
