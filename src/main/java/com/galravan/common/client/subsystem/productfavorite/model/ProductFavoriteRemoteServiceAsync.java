/*
 * Callback twin of ProductFavoriteRemoteService in the GWT RPC pattern: each method keeps the same
 * leading arguments and returns void, and the value the synchronous method would return (a list, a
 * count or an entity) arrives later through a trailing AsyncCallback. Signatures here have to stay
 * in step with the synchronous interface, one for one.
 */
package com.galravan.common.client.subsystem.productfavorite.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.productfavorite.filter.ProductFavoriteConditions;
import com.galravan.common.client.subsystem.productfavorite.filter.ProductFavoriteFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ProductFavorite;

public interface ProductFavoriteRemoteServiceAsync extends ModelAsync<ProductFavorite>{

	void find(ProductFavoriteConditions productFavoriteConditions, int i, int j, int mode,
			AsyncCallback<List<ProductFavorite>> asyncCallback);

	void find(ProductFavoriteFilter productFavoriteFilter, int i, int j, int mode,
			AsyncCallback<List<ProductFavorite>> asyncCallback);

	/**
	 * The count comes back boxed as Integer, because AsyncCallback needs a reference type in place
	 * of int.
	 */
	void findCount(ProductFavoriteConditions productFavoriteConditions, int mode, AsyncCallback<Integer> asyncCallback);

	void findCount(ProductFavoriteFilter filter, int mode, AsyncCallback<Integer> asyncCallback);

	void load(Long id, int mode, AsyncCallback<ProductFavorite> callback);
}
