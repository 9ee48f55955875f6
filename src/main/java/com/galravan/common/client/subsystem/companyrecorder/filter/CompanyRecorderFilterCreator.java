/*
 * Factory whose create method returns a new CompanyRecorderGenericFilter on each call.
 */
package com.galravan.common.client.subsystem.companyrecorder.filter;

public class CompanyRecorderFilterCreator {

	public static CompanyRecorderFilter create() {
		return new CompanyRecorderGenericFilter();
	}

}
