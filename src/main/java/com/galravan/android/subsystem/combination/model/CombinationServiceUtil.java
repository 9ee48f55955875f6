/*
 * Factory that returns a new CombinationClientAdapter, typed as CombinationServiceAsync, on every
 * call.
 */
package com.galravan.android.subsystem.combination.model;

import com.galravan.common.client.subsystem.combination.model.CombinationServiceAsync;

public class CombinationServiceUtil {

	public static CombinationServiceAsync newService() {
		return new CombinationClientAdapter();
	}

}
