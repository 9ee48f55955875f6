/*
 * Wires the detail navigator and detail view together. It also handles an updated order returned
 * from a started screen.
 */
package com.galravan.android.subsystem.orderitem.set;

import android.content.Intent;
import android.view.View;

import web.application.entity.Order;
import web.application.entity.OrderItem;

class OrderItemSetExtDetailController extends AbstractOrderItemSetController {

	OrderItemDetailSetExtView view;

	@Override
	protected OrderItemNavigator newNavigator() {
		return new OrderItemSetExtDetailNavigator();
	}
	
	@Override
	protected View createView() {

		return view = new OrderItemDetailSetExtView(this);
		
	}

	@Override
	protected void refreshView() {
		view.redraw();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only this result code is handled; the returned "Order" extra is stored back under the
		// OrderItem class-name key that redraw and the navigator's filter read. The first
		// navigator entity gets the order before the view redraws and is marked changed.
		if(resultCode == 4444){
			Order order = (Order) data.getSerializableExtra("Order");
			getCommand().getIntent().putExtra(OrderItem.class.getName(), order);
			getNavigator().getEntities().get(0).setOrder(order);
			view.redraw();
			view.havebeenchange = true;
		}
	}

}
