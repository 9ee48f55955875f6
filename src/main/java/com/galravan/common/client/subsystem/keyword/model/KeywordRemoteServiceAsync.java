/*
 * Asynchronous twin of KeywordRemoteService in the GWT RPC style. Each method keeps the same
 * leading parameters, returns void and delivers its result to a trailing AsyncCallback. The int
 * count arrives boxed as Integer.
 */
package com.galravan.common.client.subsystem.keyword.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.keyword.filter.KeywordConditions;
import com.galravan.common.client.subsystem.keyword.filter.KeywordFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Keyword;

public interface KeywordRemoteServiceAsync extends ModelAsync<Keyword>  {
	void load(Long id, int deep, AsyncCallback<Keyword> callback);
	void find(KeywordConditions select, int deep, int sequentialSearch, int timeout, AsyncCallback<java.util.List<Keyword>> callback);
	void find(KeywordFilter filter, int deep, int sequentialSearch, int timeout, AsyncCallback<java.util.List<Keyword>> callback);
	/**
	 * A failure from the synchronous side reaches the caller through the callback's failure path,
	 * not as a thrown exception.
	 */
	void findCount(KeywordConditions selectCount, int timeout, AsyncCallback<Integer> callback);	
	void findCount(KeywordFilter filter, int timeout, AsyncCallback<Integer> callback);	
	
}
