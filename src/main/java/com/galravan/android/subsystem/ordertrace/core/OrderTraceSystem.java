/*
 * Entry point of the order-trace subsystem. It supplies the routing implementation and launches
 * commands as activities.
 */
package com.galravan.android.subsystem.ordertrace.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.OrderTrace;

public abstract class OrderTraceSystem implements Subsystem, Selectable<OrderTrace> {

	/**
	 * No instance is cached, and each call returns a new router. This is cheap because the router
	 * holds no state.
	 */
	public static OrderTraceSystem getInstance() {
		return new OrderTraceGenericSystem();
	}

	@Override
	public void execute(Command command, ActivityContext context) {
		// Launching uses only the command's intent; nothing is embedded by this method.
		context.startActivity(command.getIntent());
	}

}
