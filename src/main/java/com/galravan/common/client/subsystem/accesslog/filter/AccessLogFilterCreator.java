/*
 * Factory that returns a fresh AccessLogGenericFilter typed as the AccessLogFilter interface.
 */
package com.galravan.common.client.subsystem.accesslog.filter;

public class AccessLogFilterCreator {

	public static AccessLogFilter create() {
		return new AccessLogGenericFilter();
	}

}
