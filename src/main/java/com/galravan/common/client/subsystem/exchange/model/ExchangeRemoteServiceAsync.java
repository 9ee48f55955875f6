/*
 * Mirrors ExchangeRemoteService in GWT's asynchronous style. Each method returns void and hands
 * its result to an AsyncCallback instead, so findCount's int arrives boxed as Integer, find's list
 * arrives as List<Exchange>, and load's result arrives as Exchange. No exceptions are declared;
 * under GWT RPC, failures reach the callback's onFailure.
 */
package com.galravan.common.client.subsystem.exchange.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.exchange.filter.ExchangeConditions;
import com.galravan.common.client.subsystem.exchange.filter.ExchangeFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Exchange;

public interface ExchangeRemoteServiceAsync extends ModelAsync<web.application.entity.Exchange> {

	public abstract void find(ExchangeConditions conditions, int offset,
			int limit, int refresh, AsyncCallback<List<Exchange>> callback);

	public abstract void find(ExchangeFilter filter, int offset,
			int limit, int refresh, AsyncCallback<List<Exchange>> callback);

	public abstract void findCount(ExchangeConditions conditions,
			int refresh, AsyncCallback<Integer> callback);

	public abstract void findCount(ExchangeFilter filter, int refresh,
			AsyncCallback<Integer> callback);

	public abstract void load(Long key, int refresh,
			AsyncCallback<Exchange> callback);

}
