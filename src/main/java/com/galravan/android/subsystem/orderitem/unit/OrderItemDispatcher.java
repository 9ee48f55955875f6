/*
 * Entry point of the order item system. It answers every command with a new
 * OrderItemExtController.
 */
package com.galravan.android.subsystem.orderitem.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.OrderItem;

public class OrderItemDispatcher extends AbstractEntitySystem<OrderItem> {

	/**
	 * The command is ignored, so each call yields a new controller.
	 */
	@Override
	protected Controller newController(Command command) {
		return new OrderItemExtController();
	}
}
