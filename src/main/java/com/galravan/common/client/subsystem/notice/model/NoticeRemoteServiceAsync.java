/*
 * Asynchronous twin of NoticeRemoteService in the GWT RPC style. Each method keeps the same
 * leading parameters, returns void and delivers its result to a trailing AsyncCallback. The int
 * count arrives boxed as Integer.
 */
package com.galravan.common.client.subsystem.notice.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.notice.filter.NoticeConditions;
import com.galravan.common.client.subsystem.notice.filter.NoticeFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Notice;

public interface NoticeRemoteServiceAsync extends ModelAsync<Notice>  {
	void load(Long id, int deep, AsyncCallback<Notice> callback);
	void find(NoticeConditions select, int deep, int sequentialSearch, int timeout, AsyncCallback<java.util.List<Notice>> callback);
	void find(NoticeFilter filter, int deep, int sequentialSearch, int timeout, AsyncCallback<java.util.List<Notice>> callback);
	/**
	 * A failure from the synchronous side reaches the caller through the callback's failure path,
	 * not as a thrown exception.
	 */
	void findCount(NoticeConditions selectCount, int timeout, AsyncCallback<Integer> callback);	
	void findCount(NoticeFilter filter, int timeout, AsyncCallback<Integer> callback);	
	
}
