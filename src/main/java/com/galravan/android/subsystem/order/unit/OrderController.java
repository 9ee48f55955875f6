/*
 * Order-typed EntityController contract, adding no members of its own.
 */
package com.galravan.android.subsystem.order.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Order;

public interface OrderController
	extends EntityController<Order> {

}
