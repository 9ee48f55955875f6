/*
 * GWT asynchronous counterpart of AccountItemRemoteService. Each method takes the synchronous
 * arguments plus an AsyncCallback and returns void, and the result reaches the callback instead.
 */
package com.galravan.common.client.subsystem.accountitem.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.accountitem.filter.AccountItemConditions;
import com.galravan.common.client.subsystem.accountitem.filter.AccountItemFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.AccountItem;

public interface AccountItemRemoteServiceAsync extends ModelAsync<AccountItem> {
	public void load(Long objectId, int domain,  AsyncCallback<AccountItem> callback);

	/**
	 * Like findCount, find is overloaded, taking either an AccountItemFilter or an
	 * AccountItemConditions.
	 */
	public void find(AccountItemFilter filter,  int offset, int limit, int domain, AsyncCallback<List<AccountItem>> callback);

	public void find(AccountItemConditions conditions,    int offset,  int limit, int domain,AsyncCallback<List<AccountItem>> callback);

	/**
	 * The count arrives boxed as an Integer through the callback.
	 */
	public void findCount(AccountItemFilter filter,  int domain,AsyncCallback<Integer> callback);

	public void findCount(AccountItemConditions conditions,  int domain,AsyncCallback<Integer> callback);

}
