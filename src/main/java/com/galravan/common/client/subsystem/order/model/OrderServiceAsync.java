/*
 * Adds nothing to OrderRemoteServiceAsync; every callback method is inherited.
 */
package com.galravan.common.client.subsystem.order.model;

public interface OrderServiceAsync extends OrderRemoteServiceAsync {

}
