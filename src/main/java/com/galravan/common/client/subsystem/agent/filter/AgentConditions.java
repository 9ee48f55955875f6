/*
 * Empty Conditions implementation for agents, with no fields or methods.
 */
package com.galravan.common.client.subsystem.agent.filter;

import com.galravan.common.client.core.Conditions;

public class AgentConditions implements Conditions {
}
