/*
 * Courier service contract adding nothing beyond CourierRemoteService's lookup methods.
 */
package com.galravan.common.client.subsystem.courier.model;

public interface CourierService extends CourierRemoteService {
}
