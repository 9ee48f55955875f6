/*
 * Concrete single-agent activity, with all behaviour inherited.
 */
package com.galravan.android.subsystem.agent.activity;

public class AgentActivity extends
    AbstractAgentActivity {

}
