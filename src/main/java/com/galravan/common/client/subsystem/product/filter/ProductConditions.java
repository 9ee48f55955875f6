/*
 * Conditions type for products with no fields and a no-argument constructor.
 */
package com.galravan.common.client.subsystem.product.filter;

import com.galravan.common.client.core.Conditions;

public class ProductConditions implements Conditions {

	public ProductConditions() {
		super();
	}

}
