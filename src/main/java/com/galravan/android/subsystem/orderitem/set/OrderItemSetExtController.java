/*
 * Controller that refreshes an order-item set view from its navigator's items.
 */
package com.galravan.android.subsystem.orderitem.set;

import android.view.View;

class OrderItemSetExtController extends AbstractOrderItemSetController {

	OrderItemSetView view;

	@Override
	protected View createView() {
		return null;
	}

	@Override
	protected void refreshView() {
		view.setItems(getNavigator().getItems());
	}

}
