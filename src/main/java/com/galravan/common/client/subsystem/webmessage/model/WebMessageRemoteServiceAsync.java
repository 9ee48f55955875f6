/*
 * Callback form of WebMessageRemoteService in GWT's AsyncCallback style. Each method keeps its
 * synchronous twin's name and parameters and moves the result into a trailing callback: a List of
 * messages for find, an Integer for findCount and a WebMessage for load. The two interfaces must
 * change together.
 */
package com.galravan.common.client.subsystem.webmessage.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.webmessage.filter.WebMessageConditions;
import com.galravan.common.client.subsystem.webmessage.filter.WebMessageFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.WebMessage;

public interface WebMessageRemoteServiceAsync extends ModelAsync<WebMessage> {

	void find(WebMessageConditions conditions,
			int start, int count,
			int mode, AsyncCallback<List<WebMessage>> async);

	void find(WebMessageFilter filter,
			int start, int count,
			int mode, AsyncCallback<List<WebMessage>> async);

	void findCount(WebMessageConditions conditions,
			int mode, AsyncCallback<Integer> async);

	void findCount(WebMessageFilter filter,
			int mode, AsyncCallback<Integer> async);

	/**
	 * The load callback receives the single WebMessage for the given id and mode.
	 */
	void load(Long id, int mode, AsyncCallback<WebMessage> async);

}
