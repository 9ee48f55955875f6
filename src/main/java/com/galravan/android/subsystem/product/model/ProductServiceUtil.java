/*
 * Factory for the product service client; each call returns a new ProductClientAdapter.
 */
package com.galravan.android.subsystem.product.model;

import com.galravan.common.client.subsystem.product.model.ProductServiceAsync;

public class ProductServiceUtil {

	public static ProductServiceAsync newService() {
		return new ProductClientAdapter();
	}
	
}
