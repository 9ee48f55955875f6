/*
 * Extends GiftRemoteServiceAsync without adding methods, serving as the asynchronous pair of
 * GiftService.
 */
package com.galravan.common.client.subsystem.gift.model;

public interface GiftServiceAsync extends GiftRemoteServiceAsync{
	
}
