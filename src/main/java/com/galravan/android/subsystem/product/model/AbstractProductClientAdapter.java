/*
 * Client side of the product service. Each find and findCount overload forwards to the generic
 * base method that matches it, one for conditions and one for a filter, and getServiceType tells
 * the base to use ProductService. Replies arrive as JSON text, which parseEntities and parseEntity
 * turn into a product list or a single product.
 */
package com.galravan.android.subsystem.product.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.product.filter.ProductConditions;
import com.galravan.common.client.subsystem.product.filter.ProductFilter;
import com.galravan.common.client.subsystem.product.model.ProductService;
import com.galravan.common.client.subsystem.product.model.ProductServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Product;

abstract class AbstractProductClientAdapter extends AbstractClientAdapter<Product> implements ProductServiceAsync {
	
	@Override
	public void find(ProductConditions conditions, int begin, int size, int who, AsyncCallback<List<Product>> callback) {
		findByConditions(conditions, begin, size, who, callback);
	}
	
	@Override
	public void find(ProductFilter filtered, int begin, int size, int who, AsyncCallback<List<Product>> callback) {
		findByFilter(filtered, begin, size, who, callback);
	}
	
	@Override
	public void findCount(ProductConditions conditions, int who, AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}
	
	@Override
	public void findCount(ProductFilter filtered, int who, AsyncCallback<Integer> callback) {
		findCountByFilter(filtered, who, callback);
	}
	
	@Override
	protected List<Product> parseEntities(String result) {
        // Built as an anonymous subclass so that getType can carry the full List<Product> type,
        // which a plain List.class cannot express because of erasure.
        TargetType<List<Product>> tt = new TargetType<List<Product>>() {};
        return Json.newInstance().fromJson(result, tt.getType());
	}

	@Override
	protected Product parseEntity(String result) {
		return Json.newInstance().fromJson(result, Product.class);
	}

	@Override
	protected Class<?> getServiceType() {
		return ProductService.class;
	}
	
}
