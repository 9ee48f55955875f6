/*
 * Supplies the dining-type parts of the generic paging navigator: a filter from the creator, a
 * fresh remote service, and page and count queries. Both queries pass the inherited filter and the
 * command's who value, and their replies go to callbacks built by the base class. Conditions are
 * only stored and returned here; no query reads them.
 */
package com.galravan.android.subsystem.diningtype.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.diningtype.model.DiningTypeServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.diningtype.filter.DiningTypeFilter;
import com.galravan.common.client.subsystem.diningtype.filter.DiningTypeFilterCreator;
import com.galravan.common.client.subsystem.diningtype.model.DiningTypeServiceAsync;

import web.application.entity.DiningType;

class DiningTypeGenericNavigator extends GenericNavigator<DiningType, DiningTypeFilter> implements
		DiningTypeNavigator {

	private Conditions conditions;

	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		// The caller picks C, so a mismatched type fails with ClassCastException where the result
		// is assigned, not here.
		return (C) conditions;
	}

	@Override
	protected void load(int first, int count) {
		// Requests count entities starting at offset first; the command must already be set, or
		// getCommand would not supply the who value.
		newService().find(filter, first, count, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected DiningTypeFilter newFilter() {
		return DiningTypeFilterCreator.create();
	}

	@Override
	protected DiningTypeServiceAsync newService() {
		return DiningTypeServiceUtil.newService();
	}

	@Override
	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}

	@Override
	protected void updateTotal() {
		// Asks the service for the filtered total, which the base class's count callback receives.
		newService().findCount(filter, getCommand().getWho(), newCountCallback());
	}

}
