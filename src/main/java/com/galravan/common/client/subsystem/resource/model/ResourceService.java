package com.galravan.common.client.subsystem.resource.model;

/**
 * Adds no methods to ResourceRemoteService and keeps its contract unchanged.
 */
public interface ResourceService extends ResourceRemoteService{
	
}
