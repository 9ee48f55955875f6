/*
 * Factory for the asynchronous ad page service; each call returns a new client adapter.
 */
package com.galravan.android.subsystem.adpage.model;

import com.galravan.common.client.subsystem.adpage.model.AdPageServiceAsync;

public class AdPageServiceUtil {

	public static AdPageServiceAsync newService() {
		return new AdPageClientAdapter();
	}
}
