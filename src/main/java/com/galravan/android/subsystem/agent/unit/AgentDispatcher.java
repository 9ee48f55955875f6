/*
 * Entity system for agents that builds a new AgentExtController for each command, so no controller
 * state carries over between commands.
 */
package com.galravan.android.subsystem.agent.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Agent;

/**
 * 代理分发器
 * 
 *
 */
public class AgentDispatcher extends AbstractEntitySystem<Agent> {

    @Override
    protected Controller newController(Command command) {
	return new AgentExtController();
    }

}
