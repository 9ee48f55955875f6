/*
 * Supplies the order-trace async service as a client adapter.
 */
package com.galravan.android.subsystem.ordertrace.model;

import com.galravan.common.client.subsystem.ordertrace.model.OrderTraceServiceAsync;

public class OrderTraceServiceUtil {

	/**
	 * Every call returns a new adapter; callers keep no shared service instance.
	 */
	public static OrderTraceServiceAsync newService() {

		return new OrderTraceClientAdapter();

	}

}
