/*
 * Asynchronous twin of ProductCategoryRemoteService: every method returns void and passes its
 * result to the AsyncCallback given as its last parameter.
 */
package com.galravan.common.client.subsystem.productcategory.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.productcategory.filter.ProductCategoryConditions;
import com.galravan.common.client.subsystem.productcategory.filter.ProductCategoryFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ProductCategory;

public interface ProductCategoryRemoteServiceAsync extends ModelAsync<ProductCategory> {
	
    /**
     * The list that the synchronous find would return is delivered to the callback, and any
     * failure reaches the callback rather than the caller.
     */
    public void find(ProductCategoryConditions conditions, int offset, int limit, int mode, AsyncCallback<List<ProductCategory>> callback);
	
	public void find(ProductCategoryFilter filter, int offset, int limit, int mode, AsyncCallback<List<ProductCategory>> callback);
	
	public void findCount(ProductCategoryConditions conditions, int mode, AsyncCallback<Integer> callback);
	
	/**
	 * The count arrives boxed as Integer, because AsyncCallback cannot take a primitive type
	 * argument.
	 */
	public void findCount(ProductCategoryFilter filter, int mode, AsyncCallback<Integer> callback);
	
	public void load(Long uuid, int mode, AsyncCallback<ProductCategory> callback);
	
}
