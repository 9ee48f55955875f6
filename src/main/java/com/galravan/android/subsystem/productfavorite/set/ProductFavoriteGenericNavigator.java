/*
 * Base navigator for product favorites. load and updateTotal send the current filter and the
 * command's who code to a newly created async service. find returns a page of entities and
 * findCount returns the total. Results come back through the callbacks supplied by
 * GenericNavigator. Conditions are only stored here and handed back to callers.
 */
package com.galravan.android.subsystem.productfavorite.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.productfavorite.model.ProductFavoriteServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.productfavorite.filter.ProductFavoriteFilter;
import com.galravan.common.client.subsystem.productfavorite.filter.ProductFavoriteFilterCreator;
import com.galravan.common.client.subsystem.productfavorite.model.ProductFavoriteServiceAsync;

import web.application.entity.ProductFavorite;

/**
 * 产品收藏导航器基类
 *
 * 
 */
class ProductFavoriteGenericNavigator extends
		GenericNavigator<ProductFavorite, ProductFavoriteFilter> implements
		ProductFavoriteNavigator {

	private Conditions conditions;

	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		// The cast is unchecked because of erasure. If the stored type does not match, the
		// ClassCastException appears where the caller assigns the result, not here.
		return (C) conditions;
	}

	@Override
	protected void load(int start, int perPageCount) {
		newService().find(filter, start, perPageCount,
				getCommand().getWho(), newResultCallback());
	}

	@Override
	protected ProductFavoriteFilter newFilter() {
		return ProductFavoriteFilterCreator.create();
	}

	@Override
	protected ProductFavoriteServiceAsync newService() {
		return ProductFavoriteServiceUtil.newService();
	}

	@Override
	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}

	@Override
	protected void updateTotal() {
		// Uses the filter already held in the field. A filter must have been set before the count
		// is requested.
		newService().findCount(filter, getCommand().getWho(),
				newCountCallback());
	}

}
