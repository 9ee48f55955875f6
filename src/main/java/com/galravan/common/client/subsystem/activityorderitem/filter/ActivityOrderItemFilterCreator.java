/*
 * Each call to create returns a new ActivityOrderItemGenericFilter, typed as
 * ActivityOrderItemFilter.
 */
package com.galravan.common.client.subsystem.activityorderitem.filter;

public class ActivityOrderItemFilterCreator {
	
	public static ActivityOrderItemFilter create() {

	    return new ActivityOrderItemGenericFilter();
	}
}
