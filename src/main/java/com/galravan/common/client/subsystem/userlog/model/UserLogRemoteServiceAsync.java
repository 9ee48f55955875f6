/*
 * GWT asynchronous counterpart of UserLogRemoteService: each method keeps the same parameters but
 * returns void and delivers its result, or its failure, through the trailing AsyncCallback. The
 * callback types mirror the synchronous returns, with findCount's int boxed to Integer.
 */
package com.galravan.common.client.subsystem.userlog.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.userlog.filter.UserLogConditions;
import com.galravan.common.client.subsystem.userlog.filter.UserLogFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.UserLog;

public interface UserLogRemoteServiceAsync extends ModelAsync<UserLog> {

	public void find(UserLogConditions condition, int start, int count, int flag, AsyncCallback<List<UserLog>> callback);

	public void find(UserLogFilter condition, int start, int count, int flag, AsyncCallback<List<UserLog>> callback);

	public void findCount(UserLogConditions condition, int flag, AsyncCallback<Integer> asyncCallback);

	public void findCount(UserLogFilter condition, int flag, AsyncCallback<Integer> asyncCallback);

	public void load(Long id, int flag, AsyncCallback<UserLog> callback);

}
