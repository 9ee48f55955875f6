package com.galravan.android.subsystem.companyfavorite.model;

import com.galravan.common.client.subsystem.companyfavorite.model.CompanyFavoriteServiceAsync;

/**
 * Factory that the controllers and navigators call to get the favorite service.
 */
public class CompanyFavoriteServiceUtil {

	/**
	 * Each call returns a new adapter, and callers here request one per operation.
	 */
	public static CompanyFavoriteServiceAsync newService() {
		return new CompanyFavoriteClientAdapter();
	}

}
