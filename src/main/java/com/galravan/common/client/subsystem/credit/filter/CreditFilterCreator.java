/*
 * Factory that hands out a new CreditGenericFilter typed as CreditFilter.
 */
package com.galravan.common.client.subsystem.credit.filter;

public class CreditFilterCreator {

	public static CreditFilter create() {
		return new CreditGenericFilter();
	}

}
