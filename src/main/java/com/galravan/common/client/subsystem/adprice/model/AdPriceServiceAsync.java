/*
 * Adds no members to AdPriceRemoteServiceAsync and names the same callback contract.
 */
package com.galravan.common.client.subsystem.adprice.model;

public interface AdPriceServiceAsync extends AdPriceRemoteServiceAsync {
}
