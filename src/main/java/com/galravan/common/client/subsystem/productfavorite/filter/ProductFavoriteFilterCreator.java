/*
 * Returns a new ProductFavoriteGenericFilter on each call, so no two callers share conditions.
 */
package com.galravan.common.client.subsystem.productfavorite.filter;

public class ProductFavoriteFilterCreator {

	public static ProductFavoriteFilter create() {
		return new ProductFavoriteGenericFilter();
	}

}
