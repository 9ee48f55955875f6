/*
 * Factory that returns a new UserGenericFilter, typed as UserFilter, on every call.
 */
package com.galravan.common.client.subsystem.user.filter;

public class UserFilterCreator {
	
	public static UserFilter create(){
		return new UserGenericFilter();
	}
	
}
