/*
 * Returns a fresh ProductClassificationGenericFilter on each call, so no two callers share
 * condition state.
 */
package com.galravan.common.client.subsystem.productclassification.filter;

public class ProductClassificationFilterCreator {

	public static ProductClassificationFilter create() {
		return new ProductClassificationGenericFilter();
	}

}
