/*
 * Factory that hands out a new site service adapter on every call.
 */
package com.galravan.android.subsystem.site.model;

import com.galravan.common.client.subsystem.site.model.SiteServiceAsync;

public class SiteServiceUtil {

	public static SiteServiceAsync newService() {
		return new SiteClientAdapter();
	}

}
