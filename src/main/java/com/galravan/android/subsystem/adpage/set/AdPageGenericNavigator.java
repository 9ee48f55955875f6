/*
 * Pages and counts ad pages through a new async service for each request, passing the current
 * filter and the command's who value. Replies arrive through the base navigator's result and count
 * callbacks. Conditions are only stored and returned and are never used in a query.
 */
package com.galravan.android.subsystem.adpage.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.adpage.model.AdPageServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.adpage.filter.AdPageFilter;
import com.galravan.common.client.subsystem.adpage.filter.AdPageFilterCreator;
import com.galravan.common.client.subsystem.adpage.model.AdPageServiceAsync;

import web.application.entity.AdPage;

class AdPageGenericNavigator extends GenericNavigator<AdPage, AdPageFilter> implements AdPageNavigator {

	private Conditions conditions;

	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		// This cast is unchecked: a caller that asks for the wrong Conditions subtype gets a
		// ClassCastException at its own assignment, not here.
		return (C) conditions;
	}

	@Override
	protected void load(int first, int max) {
		newService().find(filter, first, max, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected AdPageFilter newFilter() {
		return AdPageFilterCreator.create();
	}

	@Override
	protected AdPageServiceAsync newService() {
		return AdPageServiceUtil.newService();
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
