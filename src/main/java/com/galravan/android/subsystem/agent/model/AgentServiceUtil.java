package com.galravan.android.subsystem.agent.model;

import com.galravan.common.client.subsystem.agent.model.AgentServiceAsync;

public class AgentServiceUtil {

	/**
	 * Each call returns a fresh adapter; no instance is shared.
	 */
	public static AgentServiceAsync newService() {
		AgentServiceAsync delegate = new AgentClientAdapter();
		return delegate;
	}

}
