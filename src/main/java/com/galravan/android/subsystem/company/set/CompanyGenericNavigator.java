/*
 * Fetches company counts and pages through a new service adapter for each request. Each request
 * passes the inherited filter, built by CompanyFilterCreator, and the who value of the current
 * command.
 */
package com.galravan.android.subsystem.company.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.company.model.CompanyServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.company.filter.CompanyFilter;
import com.galravan.common.client.subsystem.company.filter.CompanyFilterCreator;
import com.galravan.common.client.subsystem.company.model.CompanyServiceAsync;

import web.application.entity.Company;

class CompanyGenericNavigator extends
		GenericNavigator<Company, CompanyFilter> implements
		CompanyNavigator {

	/**
	 * Only stored and returned here: the count and page queries use the filter, not these
	 * conditions.
	 */
	private Conditions conditions;

	@Override
	protected void updateTotal() {
		newService().findCount(filter, getCommand().getWho(), newCountCallback());
	}

	@Override
	protected void load(int start, int perPageCount) {
		newService().find(filter, start, perPageCount, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected CompanyFilter newFilter() {
		return CompanyFilterCreator.create();
	}

	@Override
	protected CompanyServiceAsync newService() {
		return CompanyServiceUtil.newService();
	}

	@Override
	@SuppressWarnings("unchecked")
	public <C extends Conditions> C getConditions() {
		// The cast is unchecked, so a caller that asks for the wrong Conditions type gets a
		// ClassCastException where it assigns the result.
		return (C) conditions;
	}

	@Override
	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}

}
