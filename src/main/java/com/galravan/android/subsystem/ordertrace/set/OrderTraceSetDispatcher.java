/*
 * Builds controllers for the order-trace list, which OrderTraceGenericSystem uses for embedding
 * and for both selection requests. Plain embedding gets an OrderTraceSetExtController, and the
 * command does not affect which class is made.
 */
package com.galravan.android.subsystem.ordertrace.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.OrderTrace;

public class OrderTraceSetDispatcher extends AbstractEntitySetSystem<OrderTrace> {

	@Override
	protected Controller newController(Command command) {
		// A new controller is returned on every call.
		return new OrderTraceSetExtController();
	}

	@Override
	protected SelectOneController<OrderTrace> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected SelectManyController<OrderTrace> newSelectManyController(Command command) {
		return null;
	}
}
