/*
 * Base for agent collection views that keeps the controller of type C given through setController,
 * so subclasses can call its methods; the field stays null until setController runs.
 */
package com.galravan.android.subsystem.agent.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.agent.set.AgentSetController;
import com.galravan.android.subsystem.agent.set.AgentSetView;

import web.application.entity.Agent;

public abstract class AbstractAgentSetView<C extends AgentSetController> extends AbstractEntitySetView<Agent> implements AgentSetView<C> {

    protected C controller;

    @Override
    public void setController(C controller) {
	this.controller = controller;
    }

    public AbstractAgentSetView(ActivityContext context) {
	super(context);
    }

}
