/*
 * Supplies the ExpressFee-specific parts that GenericNavigator calls: a filter from
 * ExpressFeeFilterCreator, a service from ExpressFeeServiceUtil, and page and count requests. Both
 * requests pass the inherited filter and the command's who value to find and findCount. Results
 * come back through the inherited result and count callbacks. Conditions are only stored and
 * returned.
 */
package com.galravan.android.subsystem.expressfee.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.expressfee.model.ExpressFeeServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.expressfee.filter.ExpressFeeFilter;
import com.galravan.common.client.subsystem.expressfee.filter.ExpressFeeFilterCreator;
import com.galravan.common.client.subsystem.expressfee.model.ExpressFeeServiceAsync;

import web.application.entity.ExpressFee;

/**
 * Handles pagination and filtering.
 * 
 * Extends:
 * {@link GenericNavigator}
 * 
 * Implements:
 * {@link ExpressFeeNavigator}
 * 
 * @see GenericNavigator
 * @see ExpressFeeNavigator
 */
class ExpressFeeGenericNavigator extends GenericNavigator<ExpressFee, ExpressFeeFilter> implements ExpressFeeNavigator {

	private Conditions conditions;

	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		// The cast is unchecked, so a caller that asks for the wrong Conditions type gets a
		// ClassCastException at its own assignment.
		return (C) conditions;
	}

	@Override
	protected void load(int offset, int limit) {
		newService().find(filter, offset, limit, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected ExpressFeeFilter newFilter() {
		return ExpressFeeFilterCreator.create();
	}

	@Override
	protected ExpressFeeServiceAsync newService() {
		return ExpressFeeServiceUtil.newService();
	}

	@Override
	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}

	@Override
	protected void updateTotal() {
		newService().findCount(filter, getCommand().getWho(), newCountCallback());
	}
}
