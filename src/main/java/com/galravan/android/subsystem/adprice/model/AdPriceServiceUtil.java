/*
 * Factory that hands out a new ad price client adapter as the async service on each call.
 */
package com.galravan.android.subsystem.adprice.model;

import com.galravan.common.client.subsystem.adprice.model.AdPriceServiceAsync;

public class AdPriceServiceUtil {

	public static AdPriceServiceAsync newService() {
		return new AdPriceClientAdapter();
	}

}
