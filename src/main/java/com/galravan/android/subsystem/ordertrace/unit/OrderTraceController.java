/*
 * OrderTrace version of EntityController that adds no members of its own.
 */
package com.galravan.android.subsystem.ordertrace.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.OrderTrace;

public interface OrderTraceController extends EntityController<OrderTrace> {
	
}
