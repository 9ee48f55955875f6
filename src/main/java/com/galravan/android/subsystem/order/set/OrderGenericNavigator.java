/*
 * Base order navigator that supplies the order service and a fresh OrderFilter, and stores a
 * Conditions object for callers. Its own count and page requests send the inherited filter. The
 * navigators in this package override both requests to send an OrderConditions they build
 * themselves.
 */
package com.galravan.android.subsystem.order.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.order.model.OrderServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.order.filter.OrderFilter;
import com.galravan.common.client.subsystem.order.filter.OrderFilterCreator;
import com.galravan.common.client.subsystem.order.model.OrderServiceAsync;

import web.application.entity.Order;

class OrderGenericNavigator extends
		GenericNavigator<Order, OrderFilter> implements
		OrderNavigator {

	private Conditions conditions;

	/**
	 * The cast is unchecked: the caller's target type decides C, and a mismatch surfaces as a
	 * ClassCastException where the result is assigned.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		return (C) this.conditions;
	}

	@Override
	protected void load(int start, int perPageCount) {
		newService().find(filter, start, perPageCount,
				getCommand().getWho(), newResultCallback());
	}

	@Override
	protected OrderFilter newFilter() {
		return OrderFilterCreator.create();
	}

	@Override
	protected OrderServiceAsync newService() {
		return OrderServiceUtil.newService();
	}

	@Override
	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}

	@Override
	protected void updateTotal() {
		newService().findCount(filter, getCommand().getWho(),
				newCountCallback());
	}

}
