/*
 * Factory that returns a new product favorite client adapter as the asynchronous service on every
 * call.
 */
package com.galravan.android.subsystem.productfavorite.model;

import com.galravan.common.client.subsystem.productfavorite.model.ProductFavoriteServiceAsync;

public class ProductFavoriteServiceUtil {

	public static ProductFavoriteServiceAsync newService() {
		return new ProductFavoriteClientAdapter();
	}

}
