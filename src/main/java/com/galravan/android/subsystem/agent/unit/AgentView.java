/*
 * Agent detail view contract that also takes a typed controller.
 */
package com.galravan.android.subsystem.agent.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Agent;

public interface AgentView<C extends AgentController> extends EntityView<Agent> {

    void setController(C controller);
}
