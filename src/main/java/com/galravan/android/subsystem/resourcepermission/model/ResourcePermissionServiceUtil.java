/*
 * Factory for the resource permission async service. Each newService call returns a new client
 * adapter rather than a shared one.
 */
package com.galravan.android.subsystem.resourcepermission.model;

import com.galravan.common.client.subsystem.resourcepermission.model.ResourcePermissionServiceAsync;

public class ResourcePermissionServiceUtil {

	public static ResourcePermissionServiceAsync newService() {
		return new ResourcePermissionClientAdapter();
	}
	
}
