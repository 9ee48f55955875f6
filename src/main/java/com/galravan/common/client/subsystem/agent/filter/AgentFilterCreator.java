/*
 * Factory whose create call returns a new AgentGenericFilter, typed as AgentFilter, every time.
 */
package com.galravan.common.client.subsystem.agent.filter;

public class AgentFilterCreator {

    public static AgentFilter create() {
        return new AgentGenericFilter();
    }

}
