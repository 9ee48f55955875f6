/*
 * Factory for the product classification async service that returns a new client adapter on each
 * call.
 */
package com.galravan.android.subsystem.productclassification.model;

import com.galravan.common.client.subsystem.productclassification.model.ProductClassificationServiceAsync;

public class ProductClassificationServiceUtil {

	public static ProductClassificationServiceAsync newService() {
		return new ProductClassificationClientAdapter();
	}

}
