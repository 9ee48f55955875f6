/*
 * Adds no members; it only inherits every method of AgentRemoteServiceAsync.
 */
package com.galravan.common.client.subsystem.agent.model;

public interface AgentServiceAsync extends AgentRemoteServiceAsync {

}
