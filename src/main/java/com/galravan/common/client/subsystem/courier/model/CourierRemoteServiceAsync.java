/*
 * GWT asynchronous mirror of CourierRemoteService. Each method takes the same arguments plus an
 * AsyncCallback and returns void. The result arrives through the callback: the int count as
 * Integer, the Courier list or the single Courier.
 */
package com.galravan.common.client.subsystem.courier.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.courier.filter.CourierConditions;
import com.galravan.common.client.subsystem.courier.filter.CourierFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Courier;

public interface CourierRemoteServiceAsync extends ModelAsync<Courier> {

	void find(CourierConditions conditions, int offset, int limit, int mode, AsyncCallback<java.util.List<Courier>> callback);

	void find(CourierFilter filter, int offset, int limit, int mode, AsyncCallback<java.util.List<Courier>> callback);

	void findCount(CourierConditions conditions, int mode, AsyncCallback<Integer> callback);

	void findCount(CourierFilter filter, int mode, AsyncCallback<Integer> callback);

	/**
	 * The loaded Courier goes to callback instead of being returned.
	 */
	void load(java.lang.Long uid, int mode, AsyncCallback<Courier> callback);
}
