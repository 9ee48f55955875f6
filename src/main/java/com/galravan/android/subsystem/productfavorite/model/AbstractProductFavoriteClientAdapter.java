/*
 * Client-side service adapter for product favorites. The typed find and findCount overloads
 * forward to the shared base adapter's conditions- or filter-based lookups, passing start, count
 * and who through unchanged. The base adapter learns which service to call from getServiceType.
 * Replies arrive as JSON strings, which parseEntities and parseEntity turn into a favorite list or
 * a single favorite.
 */
package com.galravan.android.subsystem.productfavorite.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.productfavorite.filter.ProductFavoriteConditions;
import com.galravan.common.client.subsystem.productfavorite.filter.ProductFavoriteFilter;
import com.galravan.common.client.subsystem.productfavorite.model.ProductFavoriteService;
import com.galravan.common.client.subsystem.productfavorite.model.ProductFavoriteServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ProductFavorite;

abstract class AbstractProductFavoriteClientAdapter extends
		AbstractClientAdapter<ProductFavorite> implements
		ProductFavoriteServiceAsync {

	@Override
	public void find(ProductFavoriteConditions conditions, int start, int count,
			int who, AsyncCallback<List<ProductFavorite>> callback) {
		findByConditions(conditions, start, count, who, callback);
	}

	@Override
	public void find(ProductFavoriteFilter filter, int start, int count, int who,
			AsyncCallback<List<ProductFavorite>> callback) {
		findByFilter(filter, start, count, who, callback);
	}

	@Override
	public void findCount(ProductFavoriteConditions conditions, int who,
			AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(ProductFavoriteFilter filter, int who,
			AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	@Override
	protected Class<?> getServiceType() {
		return ProductFavoriteService.class;
	}

	@Override
	protected List<ProductFavorite> parseEntities(String response) {
        // The anonymous TargetType subclass carries the full List<ProductFavorite> type, which a
        // plain class literal cannot express, so the parser has an element type to build.
        return Json.newInstance().fromJson(response, new TargetType<List<ProductFavorite>>() {}.getType());
	}

	@Override
	protected ProductFavorite parseEntity(String response) {
		return Json.newInstance().fromJson(response, ProductFavorite.class);
	}

}
