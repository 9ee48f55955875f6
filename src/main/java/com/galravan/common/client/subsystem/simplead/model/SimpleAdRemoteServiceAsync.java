/*
 * Async twin of SimpleAdRemoteService for GWT RPC. Each method takes the same arguments plus an
 * AsyncCallback and returns void, and the result arrives through the callback instead; findCount's
 * int is boxed to Integer.
 */
package com.galravan.common.client.subsystem.simplead.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.simplead.filter.SimpleAdConditions;
import com.galravan.common.client.subsystem.simplead.filter.SimpleAdFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.SimpleAd;

public interface SimpleAdRemoteServiceAsync extends ModelAsync<SimpleAd> {
	
	/**
	 * Each method here must stay in step with its counterpart in SimpleAdRemoteService, since GWT
	 * pairs the synchronous and async interfaces method by method.
	 */
	public void find(SimpleAdConditions conditions, int start, int count, int depth, AsyncCallback<List<SimpleAd>> callback);
		
	public void find(SimpleAdFilter filter, int start, int count, int depth, AsyncCallback<List<SimpleAd>> callback);
		
	public void findCount(SimpleAdConditions conditions, int depth, AsyncCallback<Integer> callback);
		
	public void findCount(SimpleAdFilter filter, int depth, AsyncCallback<Integer> callback);
		
	public void load(Long id, int depth, AsyncCallback<SimpleAd> callback);
		
}
