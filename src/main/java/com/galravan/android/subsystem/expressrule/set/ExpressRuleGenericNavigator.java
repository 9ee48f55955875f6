/*
 * Pages through ExpressRule entities on top of GenericNavigator. It fetches a page through load
 * and the total through updateTotal. Both pass the inherited filter and the command's who value to
 * a new async service, with the callbacks the base class creates. Conditions are only stored and
 * handed back.
 */
package com.galravan.android.subsystem.expressrule.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.expressrule.model.ExpressRuleServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.expressrule.filter.ExpressRuleFilter;
import com.galravan.common.client.subsystem.expressrule.filter.ExpressRuleFilterCreator;
import com.galravan.common.client.subsystem.expressrule.model.ExpressRuleServiceAsync;

import web.application.entity.ExpressRule;

/**
 * Generic navigator for rules.
 * 
 * 
 */
class ExpressRuleGenericNavigator extends GenericNavigator<ExpressRule, ExpressRuleFilter>
		implements ExpressRuleNavigator {

	/**
	 * Only stored and returned here; nothing in this class reads it.
	 */
	private Conditions conditions;

	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		// Unchecked cast: the caller picks C, and a wrong choice shows up as a ClassCastException
		// where the result is used.
		return (C) conditions;
	}

	@Override
	protected void load(int from, int count) {
		// from and count come from the base class's paging; filter is the field inherited from
		// GenericNavigator.
		newService().find(filter, from, count, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected ExpressRuleFilter newFilter() {
		return ExpressRuleFilterCreator.create();
	}

	@Override
	protected ExpressRuleServiceAsync newService() {
		return ExpressRuleServiceUtil.newService();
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
