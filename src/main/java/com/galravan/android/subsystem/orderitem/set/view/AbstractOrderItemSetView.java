/*
 * Links the generic entity set view to an order item set controller by storing the controller that
 * subclasses call for navigation and editing.
 */
package com.galravan.android.subsystem.orderitem.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.orderitem.set.OrderItemSetController;
import com.galravan.android.subsystem.orderitem.set.OrderItemSetView;

import web.application.entity.OrderItem;

public abstract class AbstractOrderItemSetView<C extends OrderItemSetController> extends AbstractEntitySetView<OrderItem>
		implements OrderItemSetView<C> {

	/**
	 * Stays null until setController is called, and subclasses dereference it in their event
	 * handlers.
	 */
	protected C controller;

	public AbstractOrderItemSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
