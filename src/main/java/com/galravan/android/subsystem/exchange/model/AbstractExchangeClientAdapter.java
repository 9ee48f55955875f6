/*
 * Adapts the generic client adapter to the exchange service's asynchronous interface. The find and
 * findCount overloads only pick the base method that matches their argument, by conditions or by
 * filter, and pass the paging values, who and callback through unchanged. getServiceType names
 * ExchangeService for the base class, and the two parse methods turn JSON reply text into Exchange
 * objects.
 */
package com.galravan.android.subsystem.exchange.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.exchange.filter.ExchangeConditions;
import com.galravan.common.client.subsystem.exchange.filter.ExchangeFilter;
import com.galravan.common.client.subsystem.exchange.model.ExchangeService;
import com.galravan.common.client.subsystem.exchange.model.ExchangeServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Exchange;

abstract class AbstractExchangeClientAdapter extends
		AbstractClientAdapter<Exchange> implements ExchangeServiceAsync {

	@Override
	public void find(ExchangeConditions conditions, int start, int count,
			int who, AsyncCallback<List<Exchange>> callback) {
		findByConditions(conditions, start, count, who, callback);
	}

	@Override
	public void find(ExchangeFilter filter, int start, int count,
			int who, AsyncCallback<List<Exchange>> callback) {
		findByFilter(filter, start, count, who, callback);
	}

	@Override
	public void findCount(ExchangeConditions conditions, int who,
			AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(ExchangeFilter filter, int who,
			AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	@Override
	protected Class<?> getServiceType() {
		return ExchangeService.class;
	}

	@Override
	protected List<Exchange> parseEntities(String result) {
		// The empty anonymous TargetType subclass records List<Exchange> as its generic
		// superclass, so the element type is still known at runtime despite erasure.
		return (List<Exchange>) Json.newInstance().fromJson(result, new TargetType<List<Exchange>>(){}.getType());
	}

	@Override
	protected Exchange parseEntity(String result) {
		return Json.newInstance().fromJson(result, Exchange.class);
	}

}
