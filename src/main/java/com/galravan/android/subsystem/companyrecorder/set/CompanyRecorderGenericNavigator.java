/*
 * Default navigator for company recorder lists. Page loads and total counts both call a new
 * service instance with the current filter and the command's who value, and hand the results to
 * the inherited result and count callbacks. The filter comes from the shared filter creator. A
 * separate conditions object can be stored and read back, but these queries never use it.
 */
package com.galravan.android.subsystem.companyrecorder.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.companyrecorder.model.CompanyRecorderServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.companyrecorder.filter.CompanyRecorderFilter;
import com.galravan.common.client.subsystem.companyrecorder.filter.CompanyRecorderFilterCreator;
import com.galravan.common.client.subsystem.companyrecorder.model.CompanyRecorderServiceAsync;

import web.application.entity.CompanyRecorder;

class CompanyRecorderGenericNavigator extends GenericNavigator<CompanyRecorder, CompanyRecorderFilter> implements CompanyRecorderNavigator {

	/**
	 * getConditions casts to whatever type the caller expects, so a wrong type fails with
	 * ClassCastException where the caller assigns the result.
	 */
	private Conditions conditions;

	@SuppressWarnings("unchecked")
	public <C extends Conditions> C getConditions() {
		return (C) conditions;
	}

	@Override
	protected void load(int first, int count) {
		// The filter object itself goes to the service; the Ext subclass sends a built condition
		// string instead.
		newService().find(
				filter,
				first,
				count,
				getCommand().getWho(),
				newResultCallback());
	}

	@Override
	protected CompanyRecorderFilter newFilter() {
		return CompanyRecorderFilterCreator.create();
	}

	@Override
	protected CompanyRecorderServiceAsync newService() {
		return CompanyRecorderServiceUtil.newService();
	}

	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}

	@Override
	protected void updateTotal() {
		// The count goes to the inherited count callback, apart from the page load, so the total
		// and the page can arrive in either order.
		newService().findCount(filter, getCommand().getWho(), newCountCallback());
	}

}
