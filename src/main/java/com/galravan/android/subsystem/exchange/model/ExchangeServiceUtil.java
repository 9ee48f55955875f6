/*
 * Hands out a new ExchangeClientAdapter per call, typed only as ExchangeServiceAsync.
 */
package com.galravan.android.subsystem.exchange.model;

import com.galravan.common.client.subsystem.exchange.model.ExchangeServiceAsync;

public class ExchangeServiceUtil {

	public static ExchangeServiceAsync newService() {
		return new ExchangeClientAdapter();
	}
}
