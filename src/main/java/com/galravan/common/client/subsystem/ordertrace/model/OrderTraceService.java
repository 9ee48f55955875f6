/*
 * Empty subtype of OrderTraceRemoteService that adds no methods of its own.
 */
package com.galravan.common.client.subsystem.ordertrace.model;

public interface OrderTraceService extends OrderTraceRemoteService{
}
