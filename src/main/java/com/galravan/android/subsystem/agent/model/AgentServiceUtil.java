/*
 * Factory that returns a new agent client adapter on every call.
 */
package com.galravan.android.subsystem.agent.model;

import com.galravan.common.client.subsystem.agent.model.AgentServiceAsync;

public class AgentServiceUtil {

	public static AgentServiceAsync newService() {
		return new AgentClientAdapter();
	}

}
