/*
 * Mirrors ActivityAdRemoteService method for method in the GWT RPC asynchronous style. Every
 * operation returns void and delivers what the synchronous version returns through its trailing
 * AsyncCallback, with int results boxed as Integer.
 */
package com.galravan.common.client.subsystem.activityad.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.activityad.filter.ActivityAdConditions;
import com.galravan.common.client.subsystem.activityad.filter.ActivityAdFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ActivityAd;

public interface ActivityAdRemoteServiceAsync extends ModelAsync<ActivityAd> {
	
	/**
	 * The Exception declared by the synchronous find is not thrown here; the caller sees a failure
	 * only through the callback's failure path.
	 */
	void find(ActivityAdConditions person, int level, int first, int last, AsyncCallback<List<ActivityAd>> callback);

	void find(ActivityAdFilter filter, int level, int first, int last, AsyncCallback<List<ActivityAd>> callback);

	void findCount(ActivityAdConditions conditions, int depth, AsyncCallback<Integer> asyncCallback);
	
	void findCount(ActivityAdFilter filter, int depth, AsyncCallback<Integer> asyncCallback);

	void load(Long id, int depth, AsyncCallback<ActivityAd> asyncCallback);
	
}
