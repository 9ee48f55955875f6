/*
 * Supplies the async access log service as a new client adapter on each call.
 */
package com.galravan.android.subsystem.accesslog.model;

import com.galravan.common.client.subsystem.accesslog.model.AccessLogServiceAsync;

public class AccessLogServiceUtil {

	public static AccessLogServiceAsync newService(){
		return new AccessLogClientAdapter();
	}

}
