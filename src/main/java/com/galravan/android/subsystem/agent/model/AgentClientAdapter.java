/*
 * Concrete agent adapter that adds nothing to its abstract parent.
 */
package com.galravan.android.subsystem.agent.model;

class AgentClientAdapter extends AbstractAgentClientAdapter {

}
