/*
 * Marker for agent-set what codes, declaring nothing beyond What.
 */
package com.galravan.android.subsystem.agent.set;

import com.galravan.common.shared.command.What;

public interface AgentSetWhat extends What {

}
