/*
 * Factory that returns a new credit client adapter, typed as the async service interface, on every
 * call.
 */
package com.galravan.android.subsystem.companycredit.model;

import com.galravan.common.client.subsystem.companycredit.model.CompanyCreditServiceAsync;

public class CompanyCreditServiceUtil {
	
	public static CompanyCreditServiceAsync newService() {
		return new CompanyCreditClientAdapter();
	}
	
}
