/*
 * Pages order items through the order-item async service. Each count or page request uses the
 * inherited filter and the role taken from the command.
 */
package com.galravan.android.subsystem.orderitem.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.orderitem.model.OrderItemServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.orderitem.filter.OrderItemFilter;
import com.galravan.common.client.subsystem.orderitem.filter.OrderItemFilterCreator;
import com.galravan.common.client.subsystem.orderitem.model.OrderItemServiceAsync;

import web.application.entity.OrderItem;

class OrderItemGenericNavigator extends GenericNavigator<OrderItem, OrderItemFilter>
	implements OrderItemNavigator {
	
	/**
	 * Only held for getConditions; none of the queries here read it.
	 */
	private Conditions conditions;
	 
	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		// Unchecked cast: the caller's expected subtype must match what setConditions stored, or a
		// ClassCastException occurs at the caller's assignment.
		return (C) conditions;
	}
	
	@Override
	protected void updateTotal() {
		newService().findCount(filter, getCommand().getWho(), newCountCallback());
	}
	
	@Override
	protected void load(int start, int perPageCount) {
		// Loads perPageCount items starting at offset start, with results delivered through the
		// base class's result callback.
		newService().find(filter, start, perPageCount, getCommand().getWho(), newResultCallback());
	}
	
	@Override
	protected OrderItemFilter newFilter() {
		return OrderItemFilterCreator.create();
	}
	
	@Override
	protected OrderItemServiceAsync newService() {
		return OrderItemServiceUtil.newService();
	}
	
	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}
	
}
