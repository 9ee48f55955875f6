/*
 * Factory for the identity service; every call returns a new client adapter.
 */
package com.galravan.android.subsystem.identity.model;

import com.galravan.common.client.subsystem.identity.model.IdentityServiceAsync;

public class IdentityServiceUtil {

	public static IdentityServiceAsync newService() {
		return new IdentityClientAdapter();
	}

}
