/*
 * Marks a controller for a single OrderItem entity, adding nothing to the generic entity
 * controller.
 */
package com.galravan.android.subsystem.orderitem.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.OrderItem;

public interface OrderItemController extends EntityController<OrderItem> {
}
