/*
 * Factory that returns a new SimpleAdGenericFilter on each call, typed as SimpleAdFilter.
 */
package com.galravan.common.client.subsystem.simplead.filter;

public class SimpleAdFilterCreator {
	
	public static SimpleAdFilter create() {
		return new SimpleAdGenericFilter();
	}
	
}
