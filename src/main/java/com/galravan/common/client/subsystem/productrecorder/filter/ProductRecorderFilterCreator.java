/*
 * Each call returns a new ProductRecorderGenericFilter, typed as the interface, so every caller
 * starts with its own unset conditions.
 */
package com.galravan.common.client.subsystem.productrecorder.filter;

public class ProductRecorderFilterCreator {

	public static ProductRecorderFilter create() {
		return new ProductRecorderGenericFilter();
	}

}
