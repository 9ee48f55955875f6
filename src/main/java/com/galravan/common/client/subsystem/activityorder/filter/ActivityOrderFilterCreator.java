/*
 * Factory that hides the concrete filter: each call returns a new ActivityOrderGenericFilter,
 * typed only as ActivityOrderFilter.
 */
package com.galravan.common.client.subsystem.activityorder.filter;

public class ActivityOrderFilterCreator {
	
	public static ActivityOrderFilter create() {
		return new ActivityOrderGenericFilter();
	}
	
}
