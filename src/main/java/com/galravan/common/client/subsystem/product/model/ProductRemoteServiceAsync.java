/*
 * Asynchronous twin of ProductRemoteService: each method keeps the same leading parameters but
 * returns void and hands its result to a trailing AsyncCallback instead.
 */
package com.galravan.common.client.subsystem.product.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.product.filter.ProductConditions;
import com.galravan.common.client.subsystem.product.filter.ProductFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Product;

public interface ProductRemoteServiceAsync extends ModelAsync<Product> {
	
    public void find(ProductConditions conditions, int offset, int limit, int mode, AsyncCallback<List<Product>> callback);
	
	public void find(ProductFilter filter, int offset, int limit, int mode, AsyncCallback<List<Product>> callback);
	
	/**
	 * The int count of the synchronous findCount reaches the callback boxed as Integer, because
	 * generic type arguments cannot be primitive.
	 */
	public void findCount(ProductConditions conditions, int mode, AsyncCallback<Integer> callback);
	
	public void findCount(ProductFilter filter, int mode, AsyncCallback<Integer> callback);
	
	public void load(Long uuid, int mode, AsyncCallback<Product> callback);
	
}
