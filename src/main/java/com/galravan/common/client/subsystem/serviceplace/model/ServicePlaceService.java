/*
 * Adds no members and exposes ServicePlaceRemoteService under this name.
 */
package com.galravan.common.client.subsystem.serviceplace.model;

public interface ServicePlaceService extends ServicePlaceRemoteService{
  
	
	
}
