/*
 * Pages FeeRule entities from the fee rule service. load fetches a window of results and
 * updateTotal fetches the matching count; both use the base class's filter, the command's who
 * value and callbacks from the base class. The filter comes from FeeRuleFilterCreator, and
 * conditions are only stored and returned.
 */
package com.galravan.android.subsystem.feerule.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.feerule.model.FeeRuleServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.feerule.filter.FeeRuleFilter;
import com.galravan.common.client.subsystem.feerule.filter.FeeRuleFilterCreator;
import com.galravan.common.client.subsystem.feerule.model.FeeRuleServiceAsync;

import web.application.entity.FeeRule;

class FeeRuleGenericNavigator extends GenericNavigator<FeeRule, FeeRuleFilter> implements FeeRuleNavigator {

    private Conditions conditions;
	
	@Override
	public <C extends Conditions> C getConditions() {
		// Unchecked cast: if the caller's chosen type differs from what setConditions stored, a
		// ClassCastException surfaces at the call site.
		return (C) conditions;
	}
	
	@Override
	protected void load(int start, int count) {
		newService().find(filter, start, count, getCommand().getWho(), newResultCallback());
	}
	
	@Override
	protected FeeRuleFilter newFilter() {
		return FeeRuleFilterCreator.create();
	}

	@Override
	protected FeeRuleServiceAsync newService() {
		return FeeRuleServiceUtil.newService();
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
