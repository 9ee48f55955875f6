/*
 * View contract for a single OrderTrace that also accepts the controller driving it.
 */
package com.galravan.android.subsystem.ordertrace.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.OrderTrace;

public interface OrderTraceView<C extends OrderTraceController> extends EntityView<OrderTrace> {

	void setController(C controller);

}
