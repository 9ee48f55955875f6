/*
 * Factory whose create method returns a new ProductGenericFilter typed as ProductFilter.
 */
package com.galravan.common.client.subsystem.product.filter;

public class ProductFilterCreator {

	public static ProductFilter create() {
		return new ProductGenericFilter();
	}

}
