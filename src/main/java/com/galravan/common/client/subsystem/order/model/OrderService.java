/*
 * Adds nothing to OrderRemoteService; the whole contract is inherited.
 */
package com.galravan.common.client.subsystem.order.model;

public interface OrderService extends OrderRemoteService {

}
