/*
 * Factory that returns a new role service adapter on each call.
 */
package com.galravan.android.subsystem.role.model;

import com.galravan.common.client.subsystem.role.model.RoleServiceAsync;

public class RoleServiceUtil {
	
	public static RoleServiceAsync newService() {
		return new RoleClientAdapter();
	}
	
}
