/*
 * Factory that builds a new, separate CompanyCreditGenericFilter on each call and returns it as
 * the interface type.
 */
package com.galravan.common.client.subsystem.companycredit.filter;

public class CompanyCreditFilterCreator {

	public static CompanyCreditFilter create(){
		return new CompanyCreditGenericFilter();
	}

}
