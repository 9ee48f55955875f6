/*
 * Factory that returns a new client adapter as the asynchronous security service on each call.
 */
package com.galravan.android.shared.security.model;

import com.galravan.common.client.shared.security.SecurityServiceAsync;

public class SecurityServiceUtil {
	
	public static SecurityServiceAsync create() {
		return new SecurityClientAdapter();
	}

}
