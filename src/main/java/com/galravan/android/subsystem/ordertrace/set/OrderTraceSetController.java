/*
 * Order-trace list controller contract: entity-set operations plus access to an order-trace
 * navigator.
 */
package com.galravan.android.subsystem.ordertrace.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.OrderTrace;

public interface OrderTraceSetController extends EntitySetController<OrderTrace>, HasNavigator<OrderTrace, OrderTraceNavigator> {

}
