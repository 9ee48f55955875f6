/*
 * Hands out a new DiningTypeClientAdapter as the DiningType async service on each call to
 * newService.
 */
package com.galravan.android.subsystem.diningtype.model;

import com.galravan.common.client.subsystem.diningtype.model.DiningTypeServiceAsync;

public class DiningTypeServiceUtil {

	public static DiningTypeServiceAsync newService() {

		return new DiningTypeClientAdapter();
				
	}

}
