/*
 * Gives code outside the model package a new notice service adapter on each call.
 */
package com.galravan.android.subsystem.notice.model;

import com.galravan.common.client.subsystem.notice.model.NoticeServiceAsync;

public class NoticeServiceUtil {

	public static NoticeServiceAsync newService() {
		return new NoticeClientAdapter();
	}

}
