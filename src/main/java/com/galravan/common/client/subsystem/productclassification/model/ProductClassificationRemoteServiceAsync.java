/*
 * Asynchronous counterpart of ProductClassificationRemoteService built on GWT's AsyncCallback.
 * Each method takes the same arguments plus a callback and returns void, and the result arrives
 * later through the callback. findCount reports through AsyncCallback<Integer> because a type
 * parameter cannot be the primitive int.
 */
package com.galravan.common.client.subsystem.productclassification.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.productclassification.filter.ProductClassificationConditions;
import com.galravan.common.client.subsystem.productclassification.filter.ProductClassificationFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ProductClassification;

public interface ProductClassificationRemoteServiceAsync extends ModelAsync<ProductClassification> {

	void load(Long id, int depth, AsyncCallback<ProductClassification> callback);

	void find(ProductClassificationFilter filter, int first, int count, int depth, AsyncCallback<List<ProductClassification>> callback);

	void find(ProductClassificationConditions filter, int first, int count, int depth, AsyncCallback<List<ProductClassification>> callback);

	void findCount(ProductClassificationFilter filter, int depth, AsyncCallback<Integer> callback);

	void findCount(ProductClassificationConditions filter, int depth, AsyncCallback<Integer> callback);

}
