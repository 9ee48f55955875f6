/*
 * GWT asynchronous mirror of CreditRemoteService. Every method returns void and passes its result
 * to the trailing AsyncCallback: the list, the count boxed as Integer, or the single Credit.
 */
package com.galravan.common.client.subsystem.credit.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.credit.filter.CreditConditions;
import com.galravan.common.client.subsystem.credit.filter.CreditFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import web.application.entity.Credit;

public interface CreditRemoteServiceAsync extends ModelAsync<Credit> {

	void find(CreditConditions conditions, int offset, int limit, int mode, AsyncCallback<java.util.List<Credit>> callback);

	void find(CreditFilter filter, int offset, int limit, int mode, AsyncCallback<java.util.List<Credit>> callback);

	void findCount(CreditConditions conditions, int mode, AsyncCallback<Integer> callback);

	void findCount(CreditFilter filter, int mode, AsyncCallback<Integer> callback);

	/**
	 * The loaded Credit goes to callback instead of being returned.
	 */
	void load(java.lang.Long uid, int mode, AsyncCallback<Credit> callback);
}
