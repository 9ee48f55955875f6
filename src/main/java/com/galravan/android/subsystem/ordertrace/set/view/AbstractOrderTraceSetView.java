/*
 * Base for OrderTrace set views. It extends the generic entity-set view and keeps the controller
 * passed to setController, which subclasses use for paging and item clicks.
 */
package com.galravan.android.subsystem.ordertrace.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.ordertrace.set.OrderTraceSetController;
import com.galravan.android.subsystem.ordertrace.set.OrderTraceSetView;

import web.application.entity.OrderTrace;

public abstract class AbstractOrderTraceSetView<C extends OrderTraceSetController> extends AbstractEntitySetView<OrderTrace> implements OrderTraceSetView<C> {
	
	/**
	 * Null until setController is called.
	 */
	protected C controller;
	
	public AbstractOrderTraceSetView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}
	
}
