/*
 * Asynchronous twin of AgentRemoteService in GWT RPC style: each method keeps the synchronous
 * parameters, returns void and takes a trailing AsyncCallback that receives the result.
 * findCount's int therefore arrives boxed as Integer, and failures reach the callback instead of
 * being thrown.
 */
package com.galravan.common.client.subsystem.agent.model;

import com.galravan.common.client.core.ModelAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Agent;

public interface AgentRemoteServiceAsync extends ModelAsync<Agent> {

	void find(com.galravan.common.client.subsystem.agent.filter.AgentConditions conditions,
			int begin, int end, int page, AsyncCallback<List<Agent>> callback);

	void find(com.galravan.common.client.subsystem.agent.filter.AgentFilter filter,
			int begin, int end, int page, AsyncCallback<List<Agent>> callback);

	void findCount(com.galravan.common.client.subsystem.agent.filter.AgentConditions conditions,
			int page, AsyncCallback<Integer> callback);

	void findCount(com.galravan.common.client.subsystem.agent.filter.AgentFilter filter,
			int page, AsyncCallback<Integer> callback);

	void load(Long id, int page, AsyncCallback<Agent> callback);

}
