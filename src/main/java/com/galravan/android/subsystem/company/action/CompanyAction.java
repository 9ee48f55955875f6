/*
 * String constants whose values match their own constant names exactly.
 */
package com.galravan.android.subsystem.company.action;

public interface CompanyAction {
	public static final String SHOW_SERVICERANGE = "SHOW_SERVICERANGE";
	
	public static final String PRODUCT_CONTAINER_HEIGHT = "PRODUCT_CONTAINER_HEIGHT";
	
	public static final String SHOW_PICANDTEXT = "SHOW_PICANDTEXT";
}
