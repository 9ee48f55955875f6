/*
 * Empty subtype of GiftFeeRemoteService that adds no methods.
 */
package com.galravan.common.client.subsystem.giftfee.model;

public interface GiftFeeService extends GiftFeeRemoteService {
}
