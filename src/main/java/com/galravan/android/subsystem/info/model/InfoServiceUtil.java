/*
 * Factory that returns a new Info client adapter as the asynchronous Info service on each call.
 */
package com.galravan.android.subsystem.info.model;

import com.galravan.common.client.subsystem.info.model.InfoServiceAsync;

public class InfoServiceUtil {
	
	public static InfoServiceAsync newService() {
		return new InfoClientAdapter();
	}
	
}
