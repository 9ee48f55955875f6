/*
 * View contract for a set of orders, typed to the controller it accepts.
 */
package com.galravan.android.subsystem.order.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Order;

public interface OrderSetView<C extends OrderSetController> extends EntitySetView<Order> {
    void setController(C c);

}
