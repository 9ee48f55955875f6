/*
 * Navigator that pages and counts combinations through a new service instance per request, using
 * the current filter and the who value of its command. Results go to the callbacks built by the
 * base navigator. Conditions are only stored and returned here.
 */
package com.galravan.android.subsystem.combination.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.combination.model.CombinationServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.combination.filter.CombinationFilter;
import com.galravan.common.client.subsystem.combination.filter.CombinationFilterCreator;
import com.galravan.common.client.subsystem.combination.model.CombinationServiceAsync;

import web.application.entity.Combination;

/**
 * Общий навигатор для CombinationSet.
 */
class CombinationGenericNavigator
	extends GenericNavigator<Combination, CombinationFilter>
	implements CombinationNavigator {

	private Conditions conditions;

	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		// The unchecked cast lets callers name the type they expect; a mismatch shows up as a
		// ClassCastException where the result is assigned.
		return (C)conditions;
	}

	@Override
	protected void load(int offset, int limit) {
		newService().find(filter, offset, limit, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected CombinationFilter newFilter() {
		return CombinationFilterCreator.create();
	}

	@Override
	protected CombinationServiceAsync newService() {
		return CombinationServiceUtil.newService();
	}

	@Override
	public void setConditions(Conditions criteria) {
		this.conditions = criteria;
	}

	@Override
	protected void updateTotal() {
		newService().findCount(filter, getCommand().getWho(), newCountCallback());
	}

}
