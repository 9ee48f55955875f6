/*
 * Provides cooky service access as a new CookyClientAdapter on every newService call, so no two
 * callers share an adapter instance.
 */
package com.galravan.android.subsystem.cooky.model;

import com.galravan.common.client.subsystem.cooky.model.CookyServiceAsync;

public class CookyServiceUtil {

	public static CookyServiceAsync newService() {

		return new CookyClientAdapter();
		
	}

}
