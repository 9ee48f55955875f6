/*
 * Navigator that pages through CompanyType entities using the inherited filter. load fetches one
 * page and updateTotal fetches the matching count, both through a new service adapter and both
 * with the who value of the command set by the controller. Results return through the base class's
 * result and count callbacks. Conditions are only stored and returned; neither query reads them.
 */
package com.galravan.android.subsystem.companytype.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.companytype.model.CompanyTypeServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.companytype.filter.CompanyTypeFilter;
import com.galravan.common.client.subsystem.companytype.filter.CompanyTypeFilterCreator;
import com.galravan.common.client.subsystem.companytype.model.CompanyTypeServiceAsync;

import web.application.entity.CompanyType;

class CompanyTypeGenericNavigator extends GenericNavigator<CompanyType, CompanyTypeFilter> implements CompanyTypeNavigator {

	private Conditions conditions;

	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		// Unchecked cast to the caller's chosen type: a mismatch surfaces as a ClassCastException
		// where the caller assigns the result.
		return (C) conditions;
	}

	@Override
	protected void load(int page, int count) {
		// filter is inherited. The command must have been set first, or getCommand().getWho()
		// fails.
		newService().find(filter, page, count, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected CompanyTypeFilter newFilter() {
		return CompanyTypeFilterCreator.create();
	}

	@Override
	protected CompanyTypeServiceAsync newService() {
		return CompanyTypeServiceUtil.newService();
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
