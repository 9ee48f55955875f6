/*
 * Factory handing out a new UserRoleGenericFilter as a UserRoleFilter.
 */
package com.galravan.common.client.subsystem.userrole.filter;

public class UserRoleFilterCreator {

	public static UserRoleFilter create() {
		return new UserRoleGenericFilter();
	}
	
}
