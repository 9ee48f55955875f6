/*
 * Factory that hands callers the order-item async service as a new OrderItemClientAdapter on each
 * call.
 */
package com.galravan.android.subsystem.orderitem.model;

import com.galravan.common.client.subsystem.orderitem.model.OrderItemServiceAsync;

public class OrderItemServiceUtil {
	public static OrderItemServiceAsync newService() {
		return new OrderItemClientAdapter();
	}
}
