/*
 * Factory for the InfoFavorite async service; each call returns a new client adapter.
 */
package com.galravan.android.subsystem.infofavorite.model;

import com.galravan.common.client.subsystem.infofavorite.model.InfoFavoriteServiceAsync;

public class InfoFavoriteServiceUtil {

	public static InfoFavoriteServiceAsync newService() {
		return new InfoFavoriteClientAdapter();
	}
}
