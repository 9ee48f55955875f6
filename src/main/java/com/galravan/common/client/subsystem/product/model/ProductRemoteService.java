/*
 * Remote contract for fetching Product entities: a page of results or a count, matched either by a
 * ProductConditions object or by a ProductFilter, plus loading one product by its id.
 */
package com.galravan.common.client.subsystem.product.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.product.filter.ProductConditions;
import com.galravan.common.client.subsystem.product.filter.ProductFilter;

import java.util.List;

import web.application.entity.Product;

public interface ProductRemoteService extends Model<Product> {
	
	/**
	 * Both find overloads take the same offset, limit and mode, so a list and its count can be
	 * requested with matching arguments.
	 */
	public List<Product> find(ProductConditions conditions, int offset, int limit, int mode) throws Exception;
	
	public List<Product> find(ProductFilter filter, int offset, int limit, int mode) throws Exception;
	
	public int findCount(ProductConditions conditions, int mode) throws Exception;
	
	public int findCount(ProductFilter filter, int mode) throws Exception;
	
	public Product load(Long uuid, int mode);
	
}
