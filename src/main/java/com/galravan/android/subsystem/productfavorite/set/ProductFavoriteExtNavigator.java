/*
 * Navigator for favorites that builds a new filter before every count and page request. The filter
 * is ordered by id with order value -1.
 */
package com.galravan.android.subsystem.productfavorite.set;

import com.galravan.common.client.subsystem.productfavorite.filter.ProductFavoriteFilter;
import com.galravan.common.client.subsystem.productfavorite.filter.ProductFavoriteFilterCreator;

/**
 * 该导航器
 *
 * 
 */
class ProductFavoriteExtNavigator extends ProductFavoriteGenericNavigator {

	@Override
	protected void updateTotal() {
		String queryConditions = null;

		// Each call replaces the inherited filter, so the conditions string always comes from a
		// new filter. The generic load path instead passes the filter object itself.
		filter = newFilter();
		if (filter != null) {
			queryConditions = filter.buildConditionsAndOrders();
		}

		updateTotal(queryConditions, getCommand().getWho());

	}

	@Override
	protected void load(int start, int perPageCount) {

		String queryConditions = null;

		filter = newFilter();
		if (filter != null) {
			queryConditions = filter.buildConditionsAndOrders();
		}

		// Sends the conditions string and the command's who code to the inherited string-based
		// load overload.
		load(queryConditions, start, perPageCount, getCommand().getWho());
	}

	@Override
	protected ProductFavoriteFilter newFilter() {
		ProductFavoriteFilter pfilter = ProductFavoriteFilterCreator.create();
		pfilter.getId().setOrder(-1);
		return pfilter;
	}
}
