/*
 * Concrete agent-set activity, with all behaviour inherited.
 */
package com.galravan.android.subsystem.agent.activity;

public class AgentSetActivity extends
    AbstractAgentSetActivity {

}
