/*
 * Factory that returns a new InfoFavoriteGenericFilter behind the InfoFavoriteFilter interface.
 */
package com.galravan.common.client.subsystem.infofavorite.filter;

public class InfoFavoriteFilterCreator {

	public static InfoFavoriteFilter create() {
		return new InfoFavoriteGenericFilter();
	}
}
