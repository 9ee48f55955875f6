/*
 * Declares the product-favorite service contract on top of Model<ProductFavorite>: lists and
 * counts of ProductFavorite entities chosen either by a ProductFavoriteConditions or by a
 * ProductFavoriteFilter, plus a single load by id, each call taking a mode argument.
 */
package com.galravan.common.client.subsystem.productfavorite.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.productfavorite.filter.ProductFavoriteConditions;
import com.galravan.common.client.subsystem.productfavorite.filter.ProductFavoriteFilter;

import java.util.List;

import web.application.entity.ProductFavorite;

public interface ProductFavoriteRemoteService extends Model<ProductFavorite>{

	/**
	 * Each find overload has a findCount twin that takes the same kind of selector and the same
	 * mode.
	 */
	List<ProductFavorite> find(ProductFavoriteConditions productFavoriteConditions, int i, int j, int mode)throws Exception;

	List<ProductFavorite> find(ProductFavoriteFilter productFavoriteFilter, int i, int j, int mode)throws Exception;

	int findCount(ProductFavoriteConditions productFavoriteConditions, int mode) throws Exception;

	int findCount(ProductFavoriteFilter filter, int mode) throws Exception;

	ProductFavorite load(Long id, int mode);
}
