/*
 * Set view for order items that is bound to a controller of the type C.
 */
package com.galravan.android.subsystem.orderitem.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.OrderItem;

public interface OrderItemSetView<C extends OrderItemSetController> 
	extends EntitySetView<OrderItem> {

	public void setController(C controller);

}
