/*
 * Factory that returns a new area client adapter on every call.
 */
package com.galravan.android.subsystem.area.model;

import com.galravan.common.client.subsystem.area.model.AreaServiceAsync;

public class AreaServiceUtil {
	
	public static AreaServiceAsync newService() {
		return new AreaClientAdapter();
	}
	
}
