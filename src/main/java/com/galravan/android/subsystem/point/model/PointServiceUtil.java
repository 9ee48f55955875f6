/*
 * Factory returning a new point client adapter on each newService call.
 */
package com.galravan.android.subsystem.point.model;

import com.galravan.common.client.subsystem.point.model.PointServiceAsync;

public class PointServiceUtil {
	
	public static PointServiceAsync newService() {
		return new PointClientAdapter();
	}
	
}
