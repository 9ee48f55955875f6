/*
 * Default agent list controller that draws the navigator's agents in an AgentListUI.
 */
package com.galravan.android.subsystem.agent.set;

import android.view.View;

import com.galravan.android.subsystem.agent.set.view.AgentListUI;

class AgentSetExtController extends AbstractAgentSetController {

	protected AgentSetView<AgentSetExtController> view;

	@Override
	protected View createView() {
		AgentListUI<AgentSetExtController> result = new AgentListUI<AgentSetExtController>(context);
		result.setController(this);
		view  = result;
		return result;
	}

	/**
	 * createView must run before refreshView, since view stays null until it does.
	 */
	@Override
	protected void refreshView() {
		view.setItems(getNavigator().getItems());
	}

}
