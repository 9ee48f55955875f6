/*
 * Entity system for orders whose controller factory ignores the command and always returns a new
 * OrderExtController.
 */
package com.galravan.android.subsystem.order.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Order;

public class OrderDispatcher extends AbstractEntitySystem<Order> {

	@Override
	protected Controller newController(Command command) {
		return new OrderExtController();
	}
	
}
