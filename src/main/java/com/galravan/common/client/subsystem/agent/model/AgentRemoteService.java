/*
 * Declares the synchronous agent service on top of Model<Agent>. It can fetch agents by
 * AgentConditions or by AgentFilter within a begin–end range and a page, count the matches for
 * either form, and load one agent by id and page.
 */
package com.galravan.common.client.subsystem.agent.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.agent.filter.AgentConditions;
import com.galravan.common.client.subsystem.agent.filter.AgentFilter;

import java.util.List;

import web.application.entity.Agent;

public interface AgentRemoteService extends Model<Agent> {

	public List<Agent> find(AgentConditions conditions, int begin, int end,
			int page) throws Exception;

	public List<Agent> find(AgentFilter filter, int begin, int end, int page)
			throws Exception;

	public int findCount(AgentConditions conditions, int page) throws Exception;

	public int findCount(AgentFilter filter, int page) throws Exception;

	public Agent load(Long id, int page);
}
