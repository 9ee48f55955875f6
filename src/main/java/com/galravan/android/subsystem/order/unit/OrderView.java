/*
 * Order entity view contract that also takes the controller which drives it.
 */
package com.galravan.android.subsystem.order.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Order;

public interface OrderView<C extends OrderController>
	extends EntityView<Order> {

	void setController(C controller);

}
