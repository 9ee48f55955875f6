/*
 * Extends GiftRemoteService without adding methods, so it offers exactly those lookups.
 */
package com.galravan.common.client.subsystem.gift.model;

public interface GiftService extends GiftRemoteService{
	
}
