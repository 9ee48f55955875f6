/*
 * View contract for an order-trace list, binding it to a controller of a chosen list-controller
 * type.
 */
package com.galravan.android.subsystem.ordertrace.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.OrderTrace;

public interface OrderTraceSetView<C extends OrderTraceSetController> extends EntitySetView<OrderTrace> {

	void setController(C controller);

}
