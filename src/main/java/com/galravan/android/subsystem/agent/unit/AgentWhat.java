package com.galravan.android.subsystem.agent.unit;

import com.galravan.common.shared.command.What;

/**
 * 可插拔代理功能执行条件。
 * 
 *
 */
public interface AgentWhat extends What {

}
