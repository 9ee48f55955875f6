/*
 * Asynchronous GWT counterpart of CookyRemoteService: every method returns void and hands its
 * result to a trailing AsyncCallback typed to the synchronous return value.
 */
package com.galravan.common.client.subsystem.cooky.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.cooky.filter.CookyConditions;
import com.galravan.common.client.subsystem.cooky.filter.CookyFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Cooky;

/**
 * 异步RemoteService接口
 */
public interface CookyRemoteServiceAsync extends ModelAsync<Cooky> {
	
	void find(CookyConditions conditions, int start, int limit, int depth, AsyncCallback<List<Cooky>> callback);
	void find(CookyFilter filter, int start, int limit, int depth, AsyncCallback<List<Cooky>> callback);
	/**
	 * The int count arrives boxed as AsyncCallback<Integer>, since a type argument cannot be
	 * primitive.
	 */
	void findCount(CookyConditions conditions, int depth, AsyncCallback<Integer> callback);
	void findCount(CookyFilter filter, int depth, AsyncCallback<Integer> callback);
	void load(Long id, int depth, AsyncCallback<Cooky> callback);
	
}
