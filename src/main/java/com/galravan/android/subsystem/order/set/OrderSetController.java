/*
 * Order set controller contract combining entity set control of orders with a navigator typed to
 * OrderNavigator.
 */
package com.galravan.android.subsystem.order.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Order;

public interface OrderSetController extends EntitySetController<Order>, HasNavigator<Order, OrderNavigator> {

}
