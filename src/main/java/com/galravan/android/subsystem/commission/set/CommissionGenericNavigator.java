/*
 * Pages through commissions using the inherited filter. updateTotal asks the service for the
 * count, and load asks for the slice from start for count items. Both pass the command's who and
 * send the results to the base class's count or result callback. The stored conditions are only
 * kept for callers and are not used in these queries.
 */
package com.galravan.android.subsystem.commission.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.commission.model.CommissionServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.commission.filter.CommissionFilter;
import com.galravan.common.client.subsystem.commission.filter.CommissionFilterCreator;
import com.galravan.common.client.subsystem.commission.model.CommissionServiceAsync;

import web.application.entity.Commission;

class CommissionGenericNavigator extends GenericNavigator<Commission, CommissionFilter> implements CommissionNavigator {

	private Conditions conditions;

	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		// The cast is unchecked, so a caller that expects a different Conditions subtype fails
		// with a ClassCastException at its own assignment.
		return (C) conditions;
	}

	@Override
	protected CommissionServiceAsync newService() {
		return CommissionServiceUtil.newService();
	}

	@Override
	protected CommissionFilter newFilter() {
		return CommissionFilterCreator.create();
	}

	@Override
	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}

	@Override
	protected void updateTotal() {
		// A new service adapter is created for each request, and getCommand must already be set or
		// this throws.
		newService().findCount(filter, getCommand().getWho(), newCountCallback());
	}

	@Override
	protected void load(int start, int count) {
		newService().find(filter, start, count, getCommand().getWho(), newResultCallback());
	}

}
