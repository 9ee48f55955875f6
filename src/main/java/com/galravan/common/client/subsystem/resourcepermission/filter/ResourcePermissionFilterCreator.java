/*
 * Each call returns a new ResourcePermissionGenericFilter.
 */
package com.galravan.common.client.subsystem.resourcepermission.filter;

public class ResourcePermissionFilterCreator {

	public static ResourcePermissionFilter create() {
		return new ResourcePermissionGenericFilter();
	}

}
