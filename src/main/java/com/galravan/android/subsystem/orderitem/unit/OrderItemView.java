/*
 * View contract for one order item that also accepts its typed controller.
 */
package com.galravan.android.subsystem.orderitem.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.OrderItem;

public interface OrderItemView<C extends OrderItemController> extends EntityView<OrderItem> {

	public void setController(C controller);

}
