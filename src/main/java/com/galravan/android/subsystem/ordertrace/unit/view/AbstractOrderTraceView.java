/*
 * Base for views of a single OrderTrace. It extends the generic entity view and keeps the
 * controller passed to setController for subclasses to use.
 */
package com.galravan.android.subsystem.ordertrace.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.ordertrace.unit.OrderTraceController;
import com.galravan.android.subsystem.ordertrace.unit.OrderTraceView;

import web.application.entity.OrderTrace;

public abstract class AbstractOrderTraceView<C extends OrderTraceController> extends AbstractEntityView<OrderTrace> implements OrderTraceView<C> {

	/**
	 * Null until setController is called.
	 */
	protected C controller;
	
	public AbstractOrderTraceView(ActivityContext context) {
		super(context);
	}

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}
	
	
}
