/*
 * Factory that returns a new OrderTraceGenericFilter on each call, typed as OrderTraceFilter.
 */
package com.galravan.common.client.subsystem.ordertrace.filter;

public class OrderTraceFilterCreator {

	public static OrderTraceFilter create() {
		return new OrderTraceGenericFilter();
	}
}
