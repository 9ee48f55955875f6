/*
 * Mirrors OrderItemRemoteService in GWT's asynchronous callback style: each method returns void
 * and takes a final AsyncCallback typed with the synchronous return type, with int counts boxed as
 * Integer. GWT RPC pairs the two interfaces by method signature, so they must change together.
 */
package com.galravan.common.client.subsystem.orderitem.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.orderitem.filter.OrderItemConditions;
import com.galravan.common.client.subsystem.orderitem.filter.OrderItemFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.OrderItem;

public interface OrderItemRemoteServiceAsync extends ModelAsync<OrderItem>{

	void find(OrderItemConditions conditions, int mode,
			int offset, int limit, AsyncCallback<List<OrderItem>> callback);

	void find(OrderItemFilter filter, int mode,
			int offset, int limit, AsyncCallback<List<OrderItem>> callback);

	void findCount(OrderItemConditions conditions, int mode,
			AsyncCallback<Integer> callback);

	void findCount(OrderItemFilter filter, int mode,
			AsyncCallback<Integer> callback);

	void load(Long id, int mode, AsyncCallback<OrderItem> callback);
}
