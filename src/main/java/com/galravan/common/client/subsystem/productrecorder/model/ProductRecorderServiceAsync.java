package com.galravan.common.client.subsystem.productrecorder.model;

/**
 * Adds no methods, and stays paired with ProductRecorderService.
 */
public interface ProductRecorderServiceAsync extends ProductRecorderRemoteServiceAsync{
	
}
