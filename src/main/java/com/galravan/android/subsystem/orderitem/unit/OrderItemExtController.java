/*
 * Concrete order item controller that builds its view from the command and pushes the current
 * entity into it on refresh.
 */
package com.galravan.android.subsystem.orderitem.unit;

import android.view.View;

import com.galravan.android.subsystem.orderitem.unit.view.OrderItemViewCreator;

/**
 * 订单项具体控制器
 */
class OrderItemExtController extends AbstractOrderItemController {

	OrderItemView view;

	@Override
	protected View createView() {
		view = OrderItemViewCreator.create(context, getCommand());
		return (View) view.cast();
	}

	@Override
	protected void refreshView() {
		// createView must have run first, or view is still null here.
		view.setEntity(getEntity());
	}

}
