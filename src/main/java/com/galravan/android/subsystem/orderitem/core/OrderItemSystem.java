/*
 * Entry point of the order item subsystem: getInstance builds a new OrderItemGenericSystem on
 * every call to do the routing, while execute starts the command's intent as an activity.
 */
package com.galravan.android.subsystem.orderitem.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.OrderItem;

public abstract class OrderItemSystem implements Subsystem, Selectable<OrderItem> {

	public static OrderItemSystem getInstance() {
		return new OrderItemGenericSystem();
	}

	@Override
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}

}
