/*
 * Base for the agent subsystem: getInstance yields a new AgentGenericSystem on every call, and
 * execute launches the activity described by the command's intent, leaving embedding and selection
 * to the subclass.
 */
package com.galravan.android.subsystem.agent.core;

import android.content.Intent;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Agent;

public abstract class AgentSystem implements Subsystem, Selectable<Agent> {
	
	public static AgentSystem getInstance() {
		return new AgentGenericSystem();
	}
	
	@Override
	public void execute(Command command, ActivityContext context) {
		Intent intent = command.getIntent();
		context.startActivity(intent);
	}
}
