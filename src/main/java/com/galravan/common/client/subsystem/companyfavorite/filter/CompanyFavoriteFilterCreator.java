/*
 * Factory whose create method returns a new CompanyFavoriteGenericFilter on each call.
 */
package com.galravan.common.client.subsystem.companyfavorite.filter;

public class CompanyFavoriteFilterCreator {

	public static CompanyFavoriteFilter create() {
		return new CompanyFavoriteGenericFilter();
	}

}
