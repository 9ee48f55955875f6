/*
 * Asynchronous mirror of HistoryAdRemoteService in the GWT RPC style. Each method takes the same
 * arguments plus an AsyncCallback and returns nothing, and the list, count or loaded HistoryAd is
 * handed to that callback instead of being returned.
 */
package com.galravan.common.client.subsystem.historyad.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.historyad.filter.HistoryAdConditions;
import com.galravan.common.client.subsystem.historyad.filter.HistoryAdFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.HistoryAd;

public interface HistoryAdRemoteServiceAsync extends ModelAsync<HistoryAd>{

	void find(HistoryAdConditions conditions, int offset, int limit,
			int order, AsyncCallback<List<HistoryAd>> asyncCallback);

	void find(HistoryAdFilter filter, int offset, int limit, int order,
			AsyncCallback<List<HistoryAd>> asyncCallback);

	/**
	 * The count arrives boxed as Integer because callbacks carry object types.
	 */
	void findCount(HistoryAdConditions conditions, int condition,
			AsyncCallback<Integer> asyncCallback);

	void findCount(HistoryAdFilter filter, int condition,
			AsyncCallback<Integer> asyncCallback);

	void load(Long id, int condition, AsyncCallback<HistoryAd> asyncCallback);

}
