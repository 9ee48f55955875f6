/*
 * Adds no members; it only inherits every method of AgentRemoteService.
 */
package com.galravan.common.client.subsystem.agent.model;

public interface AgentService extends AgentRemoteService {
}
