/*
 * Controller contract for order-item sets that also exposes an order-item navigator.
 */
package com.galravan.android.subsystem.orderitem.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.OrderItem;

public interface OrderItemSetController extends
		EntitySetController<OrderItem>,
		HasNavigator<OrderItem,OrderItemNavigator>{

}
