/*
 * Factory that hides the adapter class, so callers depend only on the async service interface.
 */
package com.galravan.android.subsystem.companytype.model;

import com.galravan.common.client.subsystem.companytype.model.CompanyTypeServiceAsync;

public class CompanyTypeServiceUtil {

	public static CompanyTypeServiceAsync newService() {
		return new CompanyTypeClientAdapter();
	}

}
