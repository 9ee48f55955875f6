/*
 * Loads GiftRules page by page for the set screen through the async service. The base navigator
 * calls load for a window and updateTotal for the count. Both queries use the inherited filter and
 * the who of the navigator's command, so setCommand must be called before either of them runs.
 * Conditions are only stored and returned here.
 */
package com.galravan.android.subsystem.giftrule.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.giftrule.model.GiftRuleServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.giftrule.filter.GiftRuleFilter;
import com.galravan.common.client.subsystem.giftrule.filter.GiftRuleFilterCreator;
import com.galravan.common.client.subsystem.giftrule.model.GiftRuleServiceAsync;

import web.application.entity.GiftRule;

class GiftRuleGenericNavigator extends GenericNavigator<GiftRule, GiftRuleFilter> implements GiftRuleNavigator {

	private Conditions conditions;

	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		// The caller picks C, and the unchecked cast means a wrong choice fails with
		// ClassCastException where the result is used.
		return (C) conditions;
	}

	@Override
	protected void load(int start, int length) {
		// Fetches the window that begins at start and holds at most length rules, and the result
		// callback built by the base class receives the page.
		newService().find(filter, start, length, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected GiftRuleFilter newFilter() {
		return GiftRuleFilterCreator.create();
	}

	protected GiftRuleServiceAsync newService() {
		return GiftRuleServiceUtil.newService();
	}

	@Override
	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}

	@Override
	protected void updateTotal() {
		// Asks for the total number of matches for the same filter as the page queries.
		newService().findCount(filter, getCommand().getWho(), newCountCallback());
	}
}
