/*
 * Remote contract for product categories: a page of ProductCategory entities or a count, matched
 * by a ProductCategoryConditions object or a ProductCategoryFilter, and loading a single category
 * by id.
 */
package com.galravan.common.client.subsystem.productcategory.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.productcategory.filter.ProductCategoryConditions;
import com.galravan.common.client.subsystem.productcategory.filter.ProductCategoryFilter;

import java.util.List;

import web.application.entity.ProductCategory;

public interface ProductCategoryRemoteService extends Model<ProductCategory> {
	
	/**
	 * The Conditions and Filter overloads take the same offset, limit and mode; only the way
	 * matching is described differs.
	 */
	public List<ProductCategory> find(ProductCategoryConditions conditions, int offset, int limit, int mode) throws Exception;
	
	public List<ProductCategory> find(ProductCategoryFilter filter, int offset, int limit, int mode) throws Exception;
	
	public int findCount(ProductCategoryConditions conditions, int mode) throws Exception;
	
	public int findCount(ProductCategoryFilter filter, int mode) throws Exception;
	
	public ProductCategory load(Long uuid, int mode);
	
}
