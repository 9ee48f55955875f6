/*
 * Factory that returns a new NoticeGenericFilter on each call.
 */
package com.galravan.common.client.subsystem.notice.filter;

public class NoticeFilterCreator {
	
	public static NoticeFilter create() {
		return new NoticeGenericFilter();
	}

}
