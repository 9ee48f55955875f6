/*
 * Factory that returns a new client adapter as the asynchronous ad content service on each call.
 */
package com.galravan.android.subsystem.adcontent.model;

import com.galravan.common.client.subsystem.adcontent.model.AdContentServiceAsync;

public class AdContentServiceUtil {

	public static AdContentServiceAsync newService() {
		return new AdContentClientAdapter();
	}
	
}
