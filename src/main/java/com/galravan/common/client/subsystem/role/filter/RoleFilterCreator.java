/*
 * Factory that returns a new RoleGenericFilter, typed as RoleFilter, on every call.
 */
package com.galravan.common.client.subsystem.role.filter;

public class RoleFilterCreator {

	public static RoleFilter create() {
		return new RoleGenericFilter();
	}

}
