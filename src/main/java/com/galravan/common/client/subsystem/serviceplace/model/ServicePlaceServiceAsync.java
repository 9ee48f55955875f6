/*
 * Adds no members and exposes ServicePlaceRemoteServiceAsync under this name.
 */
package com.galravan.common.client.subsystem.serviceplace.model;

public interface ServicePlaceServiceAsync extends ServicePlaceRemoteServiceAsync {

		
}
