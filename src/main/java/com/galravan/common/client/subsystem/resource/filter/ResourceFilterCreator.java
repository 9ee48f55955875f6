/*
 * Returns a new ResourceGenericFilter on each call, typed as the ResourceFilter interface.
 */
package com.galravan.common.client.subsystem.resource.filter;

public class ResourceFilterCreator {

	public static ResourceFilter create() {
		return new ResourceGenericFilter();
	}

}
