/*
 * Factory handing out a new UserLogGenericFilter as a UserLogFilter.
 */
package com.galravan.common.client.subsystem.userlog.filter;

public class UserLogFilterCreator {

	public static UserLogFilter create() {
		return new UserLogGenericFilter();
	}
	
}
