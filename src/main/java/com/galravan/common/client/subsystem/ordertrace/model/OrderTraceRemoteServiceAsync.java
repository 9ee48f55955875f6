/*
 * Mirrors OrderTraceRemoteService in GWT's asynchronous callback style: each method returns void
 * and takes a final AsyncCallback typed with the synchronous return type, with int counts boxed as
 * Integer. GWT RPC pairs the two interfaces by method signature, so a change to one must be made
 * to the other.
 */
package com.galravan.common.client.subsystem.ordertrace.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.ordertrace.filter.OrderTraceConditions;
import com.galravan.common.client.subsystem.ordertrace.filter.OrderTraceFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.OrderTrace;

public interface OrderTraceRemoteServiceAsync extends ModelAsync<OrderTrace>{

	void find(OrderTraceConditions conditions, int mode,
			int offset, int limit, AsyncCallback<List<OrderTrace>> callback);

	void find(OrderTraceFilter filter, int mode,
			int offset, int limit, AsyncCallback<List<OrderTrace>> callback);

	void findCount(OrderTraceConditions conditions, int mode,
			AsyncCallback<Integer> callback);

	void findCount(OrderTraceFilter filter, int mode,
			AsyncCallback<Integer> callback);

	void load(Long id, int mode, AsyncCallback<OrderTrace> callback);
}
