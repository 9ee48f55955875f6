/*
 * Creates the controllers for the order-item set system; only the plain controller path yields
 * one, the detail controller.
 */
package com.galravan.android.subsystem.orderitem.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.OrderItem;

public class OrderItemSetDispatcher extends AbstractEntitySetSystem<OrderItem>  {

	/**
	 * Returns null for both selection controllers, so this system supplies no select-one or
	 * select-many controller.
	 */
	@Override
	protected SelectManyController<OrderItem> newSelectManyController(
			Command command) {
		return null;
	}

	@Override
	protected SelectOneController<OrderItem> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected Controller newController(Command command) {
		return new OrderItemSetExtDetailController();
	}

}
