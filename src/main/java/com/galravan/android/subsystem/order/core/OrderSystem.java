/*
 * Abstract order subsystem whose getInstance hands out a new OrderGenericSystem on every call;
 * execute just starts the activity described by the command's intent, while embedding and
 * selection are left to the subclass.
 */
package com.galravan.android.subsystem.order.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Order;

/**
 * <strong>OrderSystem</strong>约定OrderSystem类型。
 */
public abstract class OrderSystem implements Subsystem, Selectable<Order> {

	public static OrderSystem getInstance() {
		return new OrderGenericSystem();
	}

	/* (non-Javadoc)
	 * @see com.galravan.android.core.system.Subsystem#execute(com.galravan.android.core.system.Command, com.galravan.android.core.controller.ActivityContext)
	 */
	public void execute(Command command, ActivityContext parent) {
		parent.startActivity(command.getIntent());
	}
}
