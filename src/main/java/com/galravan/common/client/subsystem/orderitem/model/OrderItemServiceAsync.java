/*
 * Empty asynchronous counterpart of OrderItemService; every callback method comes from
 * OrderItemRemoteServiceAsync.
 */
package com.galravan.common.client.subsystem.orderitem.model;

public interface OrderItemServiceAsync extends OrderItemRemoteServiceAsync{
}
