/*
 * Navigator that pages commission rules from the service using the filter its base class holds.
 * The base decides when to ask for a total and when to ask for a page. This class answers by
 * calling findCount and find with the filter, the page bounds and the user code from its command,
 * and it hands the results to the callbacks the base supplies.
 */
package com.galravan.android.subsystem.commissionrule.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.commissionrule.model.CommissionRuleServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.commissionrule.filter.CommissionRuleFilter;
import com.galravan.common.client.subsystem.commissionrule.filter.CommissionRuleFilterCreator;
import com.galravan.common.client.subsystem.commissionrule.model.CommissionRuleServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.CommissionRule;

class CommissionRuleGenericNavigator extends GenericNavigator<CommissionRule, CommissionRuleFilter> implements CommissionRuleNavigator {

	/**
	 * Conditions are only stored and returned; the queries here use the filter, not these
	 * conditions.
	 */
	private Conditions c;

	@Override
	protected void updateTotal() {
		CommissionRuleServiceAsync service = newService();
		AsyncCallback<Integer> countCallback = newCountCallback();
		// A new service adapter is created for every count request and every page request.
		service.findCount(filter, getCommand().getWho(), countCallback);
	}

	@Override
	protected void load(int start, int count) {
		CommissionRuleServiceAsync service = newService();
		AsyncCallback<List<CommissionRule>> resultCallback = newResultCallback();
		service.find(filter, start, count, getCommand().getWho(), resultCallback);
	}
	
	@Override
	protected CommissionRuleServiceAsync newService() {
		return CommissionRuleServiceUtil.newService();
	}

	@Override
	protected CommissionRuleFilter newFilter() {
		return CommissionRuleFilterCreator.create();
	}

	@Override
	public <C extends Conditions> C getConditions() {
		return (C) c;
	}

	@Override
	public void setConditions(Conditions conditions) {
		this.c = conditions;
	}

}
