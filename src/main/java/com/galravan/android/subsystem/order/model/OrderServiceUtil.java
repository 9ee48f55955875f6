/*
 * Factory that returns a new OrderClientAdapter as the order service on each call.
 */
package com.galravan.android.subsystem.order.model;

import com.galravan.common.client.subsystem.order.model.OrderServiceAsync;

/**
 * <strong>OrderServiceUtil</strong>约定OrderServiceUtil类型。
 *
 */
public class OrderServiceUtil {

	public static OrderServiceAsync newService() {
		return new OrderClientAdapter();
	}
}
