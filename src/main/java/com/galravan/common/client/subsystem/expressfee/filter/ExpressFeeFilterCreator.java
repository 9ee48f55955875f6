/*
 * Factory that returns a new ExpressFeeGenericFilter, typed as ExpressFeeFilter, on each call.
 */
package com.galravan.common.client.subsystem.expressfee.filter;

public class ExpressFeeFilterCreator {
	public static ExpressFeeFilter create() {
		return new ExpressFeeGenericFilter();
	}
}
