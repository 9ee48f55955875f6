/*
 * Base for order set views: it keeps the controller passed to setController, for subclasses to
 * call, and hands the activity context up to the entity set view.
 */
package com.galravan.android.subsystem.order.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.order.set.OrderSetController;
import com.galravan.android.subsystem.order.set.OrderSetView;

import web.application.entity.Order;

public abstract class AbstractOrderSetView<C extends OrderSetController>
		extends AbstractEntitySetView<Order> implements OrderSetView<C> {
	
	/**
	 * Null until setController runs, so subclasses should reach it only after that.
	 */
	protected C controller;

	public void setController(C controller) {
		this.controller = controller;
	}
	
	public AbstractOrderSetView(ActivityContext context) {
		super(context);
	}

}
