/*
 * Factory that returns a new ResourceServiceAsync, backed by a ResourceClientAdapter, on every
 * call.
 */
package com.galravan.android.subsystem.resource.model;

import com.galravan.common.client.subsystem.resource.model.ResourceServiceAsync;

public class ResourceServiceUtil {

	public static ResourceServiceAsync newService() {
		return new ResourceClientAdapter();
	}

}
