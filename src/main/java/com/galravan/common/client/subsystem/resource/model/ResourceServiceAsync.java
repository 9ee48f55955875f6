package com.galravan.common.client.subsystem.resource.model;

/**
 * Adds no methods, and stays paired with ResourceService.
 */
public interface ResourceServiceAsync extends ResourceRemoteServiceAsync{
	
}
