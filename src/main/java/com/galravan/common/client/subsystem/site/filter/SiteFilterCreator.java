/*
 * Factory that returns a new SiteGenericFilter, typed as SiteFilter, on each call.
 */
package com.galravan.common.client.subsystem.site.filter;

public class SiteFilterCreator {
	
	public static SiteFilter create(){
		return new SiteGenericFilter();
	}
	
}
