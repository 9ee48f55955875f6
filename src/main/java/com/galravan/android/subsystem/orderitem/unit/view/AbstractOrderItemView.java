/*
 * Defines the shared base for order-item views: the view is built on an activity context and holds
 * the controller that a caller passes in, typed by the generic parameter so that subclasses call
 * controller methods without casts.
 */
package com.galravan.android.subsystem.orderitem.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.orderitem.unit.OrderItemController;
import com.galravan.android.subsystem.orderitem.unit.OrderItemView;

import web.application.entity.OrderItem;

public abstract class AbstractOrderItemView<C extends OrderItemController>
		extends AbstractEntityView<OrderItem> implements OrderItemView<C> {

	/**
	 * Stays null until setController is called, so subclasses must not use it during construction.
	 */
	protected C controller;

	public AbstractOrderItemView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
