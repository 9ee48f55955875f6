/*
 * A factory for the commission async service. Each call returns a new CommissionClientAdapter.
 */
package com.galravan.android.subsystem.commission.model;

import com.galravan.common.client.subsystem.commission.model.CommissionServiceAsync;

public class CommissionServiceUtil {

	public static CommissionServiceAsync newService() {
		return new CommissionClientAdapter();
	}

}
