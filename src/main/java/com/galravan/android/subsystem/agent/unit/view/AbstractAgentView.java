/*
 * Base for agent detail views that keeps the controller of type C passed through setController for
 * subclasses to call; the field stays null until that call.
 */
package com.galravan.android.subsystem.agent.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.agent.unit.AgentController;
import com.galravan.android.subsystem.agent.unit.AgentView;

import web.application.entity.Agent;

public abstract class AbstractAgentView<C extends AgentController> extends
		AbstractEntityView<Agent> implements AgentView<C> {

	public AbstractAgentView(ActivityContext context) {
		super(context);
	}

	protected C controller;

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
