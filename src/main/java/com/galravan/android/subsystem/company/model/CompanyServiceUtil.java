/*
 * Hands out a new CompanyClientAdapter on each call, typed only as CompanyServiceAsync.
 */
package com.galravan.android.subsystem.company.model;

import com.galravan.common.client.subsystem.company.model.CompanyServiceAsync;

/**
 * @hidden
 * 
 */
public class CompanyServiceUtil {
	
	public static CompanyServiceAsync newService() {
		return new CompanyClientAdapter();
	}
}
