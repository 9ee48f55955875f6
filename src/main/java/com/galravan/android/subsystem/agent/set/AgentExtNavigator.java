/*
 * Agent navigator that adds no behaviour to AgentGenericNavigator.
 */
package com.galravan.android.subsystem.agent.set;

class AgentExtNavigator extends AgentGenericNavigator {
	
}
