/*
 * Empty asynchronous counterpart of OrderTraceService; every callback method comes from
 * OrderTraceRemoteServiceAsync.
 */
package com.galravan.common.client.subsystem.ordertrace.model;

public interface OrderTraceServiceAsync extends OrderTraceRemoteServiceAsync{
}
