/*
 * Base for single-order views that keeps the controller passed to setController, for subclasses to
 * use, and hands the activity context up to the entity view.
 */
package com.galravan.android.subsystem.order.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.order.unit.OrderController;
import com.galravan.android.subsystem.order.unit.OrderView;

import web.application.entity.Order;

public abstract class AbstractOrderView<C extends OrderController>
	extends AbstractEntityView<Order>
	implements OrderView<C>{
	
	protected C controller;

	public AbstractOrderView(ActivityContext context) {
		super(context);
	}

	public void setController(C controller) {
		this.controller = controller;
	}

}
