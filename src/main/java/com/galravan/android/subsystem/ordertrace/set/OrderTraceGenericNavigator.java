/*
 * Pages order traces from the async service for the list controller. The inherited navigator calls
 * load for a window of rows and updateTotal for the count, and both send the current filter with
 * the who value from the command. Conditions are only stored here and returned; they are not sent
 * with requests.
 */
package com.galravan.android.subsystem.ordertrace.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.ordertrace.model.OrderTraceServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.ordertrace.filter.OrderTraceFilter;
import com.galravan.common.client.subsystem.ordertrace.filter.OrderTraceFilterCreator;
import com.galravan.common.client.subsystem.ordertrace.model.OrderTraceServiceAsync;

import web.application.entity.OrderTrace;

class OrderTraceGenericNavigator extends GenericNavigator<OrderTrace, OrderTraceFilter> implements OrderTraceNavigator {

	private Conditions conditions;

	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		// The cast is unchecked, so the type is whatever the caller asks for. A mismatch shows up
		// as a ClassCastException where the result is assigned.
		return (C) conditions;
	}

	@Override
	protected void load(int offset, int limit) {

		// offset and limit come from the inherited paging logic. getCommand must already be set,
		// or reading who fails.
		newService().find(filter, offset, limit, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected OrderTraceFilter newFilter() {

		return OrderTraceFilterCreator.create();
	}

	@Override
	protected OrderTraceServiceAsync newService() {

		return OrderTraceServiceUtil.newService();
	}

	@Override
	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}

	@Override
	protected void updateTotal() {

		// Uses the same filter and who as load, so the total matches the pages shown.
		newService().findCount(filter, getCommand().getWho(), newCountCallback());
	}
}
