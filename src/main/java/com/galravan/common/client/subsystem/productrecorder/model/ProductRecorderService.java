package com.galravan.common.client.subsystem.productrecorder.model;

/**
 * Adds no methods to ProductRecorderRemoteService and keeps its contract unchanged.
 */
public interface ProductRecorderService extends ProductRecorderRemoteService{
	
}
