/*
 * Connects the agent service interface to the shared client adapter. Each find and findCount
 * overload forwards its arguments unchanged to the matching base helper, split by whether the
 * criteria come as AgentConditions or as an AgentFilter. getServiceType names AgentService as the
 * remote target, and the two parse methods turn JSON text from the base into agents.
 */
package com.galravan.android.subsystem.agent.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.agent.filter.AgentConditions;
import com.galravan.common.client.subsystem.agent.filter.AgentFilter;
import com.galravan.common.client.subsystem.agent.model.AgentService;
import com.galravan.common.client.subsystem.agent.model.AgentServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Agent;

abstract class AbstractAgentClientAdapter extends AbstractClientAdapter<Agent> implements AgentServiceAsync {

	@Override
	public void find(AgentConditions c, int offset, int limit, int who, AsyncCallback<List<Agent>> callback) {
		findByConditions(c, offset, limit, who, callback);
	}

	@Override
	public void find(final AgentFilter filter, int offset, int limit, int who, AsyncCallback<List<Agent>> callback) {
		findByFilter(filter, offset, limit, who, callback);
	}

	@Override
	public void findCount(AgentConditions c, int who, AsyncCallback<Integer> callback) {
		findCountByConditions(c, who, callback);
	}

	@Override
	public void findCount(final AgentFilter filter, int who, AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	@Override
	protected Class<?> getServiceType() {
		return AgentService.class;
	}

	@Override
	protected List<Agent> parseEntities(String value) {
		// An anonymous TargetType subclass is needed so that getType can report the generic
		// List<Agent> type, which a plain class literal cannot express.
		List<Agent> list = Json.newInstance().fromJson(value, new TargetType<List<Agent>>() {
		}.getType());
		return list;
	}

	@Override
	protected Agent parseEntity(String value) {
		return Json.newInstance().fromJson(value, Agent.class);
	}
}
