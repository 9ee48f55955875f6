/*
 * Agent list controller contract combining entity-set operations with access to an AgentNavigator.
 */
package com.galravan.android.subsystem.agent.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Agent;

public interface AgentSetController extends EntitySetController<Agent>, HasNavigator<Agent, AgentNavigator> {

}
