/*
 * Factory that returns a new ExchangeGenericFilter, typed as ExchangeFilter, on each call.
 */
package com.galravan.common.client.subsystem.exchange.filter;

public class ExchangeFilterCreator {
	public static ExchangeFilter create() {
		return new ExchangeGenericFilter();
	}
}
