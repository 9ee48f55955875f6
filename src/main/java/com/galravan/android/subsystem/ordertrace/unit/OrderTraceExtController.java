/*
 * Controller that builds an OrderTraceUI, links it back to itself as its controller, and redraws
 * it by passing the current entity to setEntity.
 */
package com.galravan.android.subsystem.ordertrace.unit;

import android.view.View;

import com.galravan.android.subsystem.ordertrace.unit.view.OrderTraceUI;

class OrderTraceExtController extends AbstractOrderTraceController {

	protected OrderTraceView<OrderTraceExtController> view;

	@Override
	protected View createView() {
		OrderTraceUI<OrderTraceExtController> view = new OrderTraceUI<OrderTraceExtController>(context);
		view.setController(this);
		this.view = view;
		return view;
	}
	
	@Override
	protected void refreshView() {
		// view is assigned in createView, so this relies on createView having run first.
		view.setEntity(getEntity());
	}
	

}
