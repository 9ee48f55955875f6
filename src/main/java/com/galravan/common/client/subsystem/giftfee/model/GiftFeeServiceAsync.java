/*
 * Empty subtype of GiftFeeRemoteServiceAsync that adds no methods.
 */
package com.galravan.common.client.subsystem.giftfee.model;

public interface GiftFeeServiceAsync extends GiftFeeRemoteServiceAsync {

}
