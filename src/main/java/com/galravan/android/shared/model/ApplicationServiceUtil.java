package com.galravan.android.shared.model;

import com.galravan.common.client.core.model.ApplicationServiceAsync;

public class ApplicationServiceUtil {

	/**
	 * Returns a new client adapter for the application service.
	 */
	public static ApplicationServiceAsync create() {
		// A new adapter on every call; nothing is cached.
		return new ApplicationClientAdapter();
	}
}
