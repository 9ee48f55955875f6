/*
 * Agent controller that shows an agent in AgentUI and redraws it with the current entity.
 */
package com.galravan.android.subsystem.agent.unit;

import android.view.View;

import com.galravan.android.subsystem.agent.unit.view.AgentUI;

/**
 * 扩展的代理控制器。
 * 
 *
 */
class AgentExtController extends AbstractAgentController {

    protected AgentView<AgentExtController> view;

    @Override
    protected View createView() {
	AgentUI<AgentExtController> view = new AgentUI<AgentExtController>(context);
	view.setController(this);
	// Stored for refreshView, which depends on createView having run first.
	this.view = view;
	return view;
    }

    @Override
    protected void refreshView() {
	view.setEntity(getEntity());
    }

}
