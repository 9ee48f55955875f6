/*
 * Concrete list controller that pairs the navigator with an OrderTraceListUI.
 */
package com.galravan.android.subsystem.ordertrace.set;

import android.view.View;

import com.galravan.android.subsystem.ordertrace.set.view.OrderTraceListUI;

class OrderTraceSetExtController extends AbstractOrderTraceSetController {

	protected OrderTraceSetView<OrderTraceSetExtController> view;

	@Override
	protected View createView() {
		// The controller is wired in before the view is returned, so the view can call back into
		// this controller.
		OrderTraceListUI<OrderTraceSetExtController> fresh = new OrderTraceListUI<OrderTraceSetExtController>(context);

		fresh.setController(this);

		this.view = fresh;
		return fresh;
	}

	@Override
	protected void refreshView() {

		// Relies on createView having run first; otherwise view is still null.
		view.setItems(getNavigator().getItems());

	}

}
