/*
 * Factory for the async company recorder service; each call returns a new client adapter.
 */
package com.galravan.android.subsystem.companyrecorder.model;

import com.galravan.common.client.subsystem.companyrecorder.model.CompanyRecorderServiceAsync;

public class CompanyRecorderServiceUtil {

	public static CompanyRecorderServiceAsync newService() {
		return new CompanyRecorderClientAdapter();
	}

}
