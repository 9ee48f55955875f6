/*
 * Concrete order controller that builds its view through OrderViewCreator and redraws it by
 * handing over the current entity.
 */
package com.galravan.android.subsystem.order.unit;

import android.view.View;

import com.galravan.android.subsystem.order.unit.view.OrderViewCreator;

class OrderExtController
	extends AbstractOrderController {

	/**
	 * Set by createView, so refreshView depends on that call having run.
	 */
	OrderView view;

	@Override
	protected View createView() {
		view = OrderViewCreator.create(context, getCommand());
		return (View) view.cast();
	}

	@Override
	protected void refreshView() {
		view.setEntity(getEntity());
	}

}
