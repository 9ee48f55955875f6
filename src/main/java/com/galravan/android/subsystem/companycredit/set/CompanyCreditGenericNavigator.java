/*
 * Credit navigator that fetches pages and the total count from the credit service. Each request
 * uses its filter and the caller id from its command. It also stores a conditions object for
 * callers. Paging, filter storage and the result callbacks come from the generic base.
 */
package com.galravan.android.subsystem.companycredit.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.companycredit.model.CompanyCreditServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.companycredit.filter.CompanyCreditFilter;
import com.galravan.common.client.subsystem.companycredit.filter.CompanyCreditFilterCreator;
import com.galravan.common.client.subsystem.companycredit.model.CompanyCreditServiceAsync;

import web.application.entity.CompanyCredit;

class CompanyCreditGenericNavigator extends GenericNavigator<CompanyCredit, CompanyCreditFilter> implements
		CompanyCreditNavigator {
	
	private Conditions conditions;
	
	@Override
	public <C extends Conditions> C getConditions() {
		// Unchecked cast: the caller picks C, so a wrong type shows up as a ClassCastException
		// only where the result is used.
		return (C) conditions;
	}
	
	@Override
	protected void load(int first, int count) {
		newService().find(filter, first, count, getCommand().getWho(), newResultCallback());
	}
	
	@Override
	protected CompanyCreditFilter newFilter() {
		return CompanyCreditFilterCreator.create();
	}
	
	@Override
	protected CompanyCreditServiceAsync newService() {
		return CompanyCreditServiceUtil.newService();
	}
	
	@Override
	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}
	
	@Override
	protected void updateTotal() {
		// Each count request builds a new service and reports the result through the base class's
		// count callback.
		newService().findCount(filter, getCommand().getWho(), newCountCallback());
	}
	
}
