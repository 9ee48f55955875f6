/*
 * Declares GWT RPC calls for Resource records; each method returns void and hands its result to
 * the AsyncCallback later. Lookups take a ResourceConditions or a ResourceFilter.
 */
package com.galravan.common.client.subsystem.resource.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.resource.filter.ResourceConditions;
import com.galravan.common.client.subsystem.resource.filter.ResourceFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Resource;

/**
 * Asynchronous twin of ResourceRemoteService. Each method takes the same arguments plus a callback.
 */
public interface ResourceRemoteServiceAsync extends
		ModelAsync<Resource> {

	void find(ResourceConditions conditions, int start, int limit, int depth,
			AsyncCallback<List<Resource>> callback);

	void find(ResourceFilter filter, int start, int limit, int depth,
			AsyncCallback<List<Resource>> callback);

	/**
	 * Counts the rows that find would return over all pages for the same conditions, so a caller
	 * can page with start and limit.
	 */
	void findCount(ResourceConditions conditions, int depth,
			AsyncCallback<Integer> callback);

	void findCount(ResourceFilter filter, int depth, AsyncCallback<Integer> callback);

	void load(Long objectId, int depth, AsyncCallback<Resource> callback);

}
