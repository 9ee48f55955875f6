/*
 * Navigator that limits order items to the order carried in the command intent.
 */
package com.galravan.android.subsystem.orderitem.set;

import com.galravan.common.client.subsystem.orderitem.filter.OrderItemFilter;
import com.galravan.common.client.subsystem.orderitem.filter.OrderItemFilterCreator;

import web.application.entity.Order;
import web.application.entity.OrderItem;

public class OrderItemSetExtDetailNavigator extends OrderItemGenericNavigator {
	
	private long orderid;

	/**
	 * Reads the order from the command intent under the OrderItem class-name key and filters items
	 * by it.
	 */
	@Override
	protected OrderItemFilter newFilter() {
		
		Order order = (Order) getCommand().getIntent().getSerializableExtra(OrderItem.class.getName());
		
		OrderItemFilter filter =  OrderItemFilterCreator.create();
		filter.getOrder().setValue(order);
		filter.getOrder().setAvailable(true);
		return filter;
	}
	
	@Override
	protected void updateTotal() {
		
		// Builds a fresh filter on every count and page request rather than reusing a stored one.
		// An order replaced in the intent is therefore picked up by the next query.
		newService().findCount(newFilter(), getCommand().getWho(), newCountCallback());
	}
	
	@Override
	protected void load(int start, int perPageCount) {
		newService().find(newFilter(), start, perPageCount, getCommand().getWho(), newResultCallback());
	}

	public long getOrderid() {
		return orderid;
	}

	public void setOrderid(long orderid) {
		this.orderid = orderid;
	}

}
