/*
 * Entity controller contract bound to the Agent entity.
 */
package com.galravan.android.subsystem.agent.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Agent;

public interface AgentController extends EntityController<Agent> {

}
