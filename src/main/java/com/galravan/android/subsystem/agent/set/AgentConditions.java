/*
 * Conditions type for agent lists that carries no criteria of its own.
 */
package com.galravan.android.subsystem.agent.set;

import com.galravan.common.client.core.Conditions;

public class AgentConditions implements Conditions {

}
