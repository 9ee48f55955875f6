/*
 * Asynchronous Courier service contract, adding nothing to CourierRemoteServiceAsync's methods.
 */
package com.galravan.common.client.subsystem.courier.model;

public interface CourierServiceAsync extends CourierRemoteServiceAsync {
}
