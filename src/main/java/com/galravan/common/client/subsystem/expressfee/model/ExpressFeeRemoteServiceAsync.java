/*
 * Callback form of ExpressFeeRemoteService: each method keeps the synchronous parameters, returns
 * void and adds a trailing AsyncCallback whose type argument carries the result, a list for find,
 * an Integer for findCount and an ExpressFee for load.
 */
package com.galravan.common.client.subsystem.expressfee.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.expressfee.filter.ExpressFeeConditions;
import com.galravan.common.client.subsystem.expressfee.filter.ExpressFeeFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ExpressFee;

public interface ExpressFeeRemoteServiceAsync extends ModelAsync<ExpressFee> {

	void find(ExpressFeeConditions conditions, int offset, int limit,
			int mode, AsyncCallback<List<ExpressFee>> callback);

	void find(ExpressFeeFilter filter, int offset, int limit, int mode,
			AsyncCallback<List<ExpressFee>> callback);

	/**
	 * The count arrives as Integer because a generic type argument such as AsyncCallback's cannot
	 * be the primitive int that the synchronous findCount returns.
	 */
	void findCount(ExpressFeeConditions conditions, int mode,
			AsyncCallback<Integer> callback);

	void findCount(ExpressFeeFilter filter, int mode,
			AsyncCallback<Integer> callback);

	void load(Long id, int mode, AsyncCallback<ExpressFee> callback);

}
