/*
 * Adds no members to AdPriceRemoteService; it names that same remote contract.
 */
package com.galravan.common.client.subsystem.adprice.model;

public interface AdPriceService extends AdPriceRemoteService {
}
