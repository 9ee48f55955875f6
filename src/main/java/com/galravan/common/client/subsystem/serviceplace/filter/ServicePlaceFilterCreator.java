/*
 * Factory returning a new ServicePlaceGenericFilter, typed as ServicePlaceFilter, on every call.
 */
package com.galravan.common.client.subsystem.serviceplace.filter;

public class ServicePlaceFilterCreator {

	public static ServicePlaceFilter create() {
		return new ServicePlaceGenericFilter();
	}

}
