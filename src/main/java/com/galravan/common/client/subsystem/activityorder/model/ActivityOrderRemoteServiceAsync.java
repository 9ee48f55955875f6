/*
 * Asynchronous GWT RPC counterpart of ActivityOrderRemoteService: each method takes the
 * synchronous method's parameters plus an AsyncCallback, returns void and hands its result or
 * failure to that callback.
 */
package com.galravan.common.client.subsystem.activityorder.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.activityorder.filter.ActivityOrderConditions;
import com.galravan.common.client.subsystem.activityorder.filter.ActivityOrderFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ActivityOrder;

public interface ActivityOrderRemoteServiceAsync extends ModelAsync<ActivityOrder> {

	void find(ActivityOrderConditions conditions, int offset, int limit, int mode, AsyncCallback<List<ActivityOrder>> callback);

	/**
	 * The count reaches the callback boxed as Integer, matching the int of the synchronous
	 * findCount.
	 */
	void findCount(ActivityOrderConditions conditions, int mode, AsyncCallback<Integer> callback);

	void find(ActivityOrderFilter filter, int offset, int limit, int mode, AsyncCallback<List<ActivityOrder>> callback);

	void findCount(ActivityOrderFilter filter, int mode, AsyncCallback<Integer> callback);

	void load(Long entityId, int mode, AsyncCallback<ActivityOrder> callback);

}
