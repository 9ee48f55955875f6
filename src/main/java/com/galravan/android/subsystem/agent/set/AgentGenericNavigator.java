/*
 * Pages agents from the agent service using the filter inherited from GenericNavigator and the
 * current command's who value. load fetches one page by offset and limit, while updateTotal asks
 * for the count matching the same filter. Both build a new service adapter per call and hand
 * results to callbacks from the base class.
 */
package com.galravan.android.subsystem.agent.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.agent.model.AgentServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.agent.filter.AgentFilter;
import com.galravan.common.client.subsystem.agent.filter.AgentFilterCreator;
import com.galravan.common.client.subsystem.agent.model.AgentServiceAsync;

import web.application.entity.Agent;

class AgentGenericNavigator extends GenericNavigator<Agent, AgentFilter> implements AgentNavigator {

	private Conditions conditions;

	@Override
	public <C extends Conditions> C getConditions() {
		// Unchecked cast: a C that does not match the stored value fails only where the caller
		// uses the result.
		return (C) conditions;
	}

	@Override
	protected void load(int offset, int limit) {
		newService().find(filter, offset, limit, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected AgentFilter newFilter() {
		return AgentFilterCreator.create();
	}

	@Override
	protected AgentServiceAsync newService() {
		return AgentServiceUtil.newService();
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
