/*
 * Pages company standards for a set controller. Page loads and the total count both query a new
 * async service with the inherited filter and the command's who value, and the answers arrive
 * through the base class's result and count callbacks. Conditions are only stored and returned,
 * never used in queries.
 */
package com.galravan.android.subsystem.companystandard.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.companystandard.model.CompanyStandardServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.companystandard.filter.CompanyStandardFilter;
import com.galravan.common.client.subsystem.companystandard.filter.CompanyStandardFilterCreator;
import com.galravan.common.client.subsystem.companystandard.model.CompanyStandardServiceAsync;

import web.application.entity.CompanyStandard;

class CompanyStandardGenericNavigator extends GenericNavigator<CompanyStandard, CompanyStandardFilter> implements CompanyStandardNavigator {

	private Conditions conditions;
	
	/**
	 * The caller picks C, so a type mismatch surfaces as a ClassCastException at the caller's
	 * assignment, not here. The result is null until setConditions is called.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		return (C) conditions;
	}

	@Override
	protected void load(int start, int count) {
		newService().find(filter, start, count, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected CompanyStandardFilter newFilter() {
		return CompanyStandardFilterCreator.create();
	}

	@Override
	protected CompanyStandardServiceAsync newService() {
		return CompanyStandardServiceUtil.newService();
	}

	@Override
	public void setConditions(Conditions c) {
		conditions = c;
	}

	@Override
	protected void updateTotal() {
		newService().findCount(filter, getCommand().getWho(), newCountCallback());
	}

}
