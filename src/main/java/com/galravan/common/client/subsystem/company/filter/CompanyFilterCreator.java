/*
 * Factory that returns CompanyGenericFilter as the CompanyFilter implementation, so callers never
 * name the concrete class.
 */
package com.galravan.common.client.subsystem.company.filter;

public class CompanyFilterCreator {

	/**
	 * Builds a new filter on each call, so no criteria are shared between callers.
	 */
	public static CompanyFilter create() {
		return new CompanyGenericFilter();
	}

}
