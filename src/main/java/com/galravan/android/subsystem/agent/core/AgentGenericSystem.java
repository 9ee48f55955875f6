/*
 * Routes agent embed and selection requests to a dispatcher chosen by the command's where value.
 * The string "AgentSetPlace" goes to the set dispatcher for all three operations, while
 * "AgentPlace" is accepted only by embed and goes to the single-agent dispatcher. Each call builds
 * a fresh dispatcher, so no state is carried between requests.
 */
package com.galravan.android.subsystem.agent.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.agent.set.AgentSetDispatcher;
import com.galravan.android.subsystem.agent.unit.AgentDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Agent;

class AgentGenericSystem extends AgentSystem {

	@Override
	public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {
		if ("AgentSetPlace".equals(command.getWhere())) {
			new AgentSetDispatcher().embed(command, context, container, callback);
		} else if ("AgentPlace".equals(command.getWhere())) {
			new AgentDispatcher().embed(command, context, container, callback);
		} else {
			// Any other where value, including null (equals then returns false), ends here, so
			// callers must set where before embedding.
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectMany(Command command, ActivityContext context, ViewGroup view, SelectManyListener<Agent> listener) {
		if ("AgentSetPlace".equals(command.getWhere())) {
			new AgentSetDispatcher().selectMany(command, context, view, listener);
		} else {
			// Selection has no single-agent route, so "AgentPlace" is rejected here as well.
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectOne(Command command, ActivityContext context, ViewGroup view, SelectOneListener<Agent> listener) {
		if ("AgentSetPlace".equals(command.getWhere())) {
			new AgentSetDispatcher().selectOne(command, context, view, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

}
