/*
 * Entity system for OrderTrace whose newController ignores the command and returns a new
 * OrderTraceExtController on each call.
 */
package com.galravan.android.subsystem.ordertrace.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.OrderTrace;

public class OrderTraceDispatcher extends AbstractEntitySystem<OrderTrace> {

	@Override
	protected Controller newController(Command command) {
		return new OrderTraceExtController();
	}
	
	
}
