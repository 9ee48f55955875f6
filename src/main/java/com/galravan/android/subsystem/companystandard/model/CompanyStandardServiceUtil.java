package com.galravan.android.subsystem.companystandard.model;

import com.galravan.common.client.subsystem.companystandard.model.CompanyStandardServiceAsync;

/**
 * Генератор ассинхронного сервиса для клиента на языке java.
 * 
 */
public class CompanyStandardServiceUtil {

	/**
	 * Creates a new adapter on every call, so callers never share one.
	 */
	public static CompanyStandardServiceAsync newService() {

		return new CompanyStandardClientAdapter();
	}

}
