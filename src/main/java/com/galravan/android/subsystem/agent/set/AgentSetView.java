/*
 * View contract for agent lists that also accepts its controller.
 */
package com.galravan.android.subsystem.agent.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Agent;

public interface AgentSetView<C extends AgentSetController> extends EntitySetView<Agent> {

	void setController(C controller);
}
