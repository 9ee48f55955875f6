/*
 * Adapts the order-trace async service interface onto the shared client adapter. Each find and
 * count overload forwards its arguments unchanged, including the page window and the who value, to
 * the matching base-class method. It also tells the base class which service type to address and
 * how to turn JSON replies into order traces.
 */
package com.galravan.android.subsystem.ordertrace.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.ordertrace.filter.OrderTraceConditions;
import com.galravan.common.client.subsystem.ordertrace.filter.OrderTraceFilter;
import com.galravan.common.client.subsystem.ordertrace.model.OrderTraceService;
import com.galravan.common.client.subsystem.ordertrace.model.OrderTraceServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.OrderTrace;

abstract class AbstractOrderTraceClientAdapter extends AbstractClientAdapter<OrderTrace> implements OrderTraceServiceAsync {

	@Override
	public void find(OrderTraceConditions conditions, int start, int count, int who, AsyncCallback<List<OrderTrace>> callback) {

		// start and count select the page window; this adapter forwards them without checking
		// them.
		findByConditions(conditions, start, count, who, callback);
	}

	@Override
	public void find(OrderTraceFilter filter, int start, int count, int who, AsyncCallback<List<OrderTrace>> callback) {

		findByFilter(filter, start, count, who, callback);
	}

	@Override
	public void findCount(OrderTraceConditions conditions, int who, AsyncCallback<Integer> callback) {

		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(OrderTraceFilter filter, int who, AsyncCallback<Integer> callback) {

		findCountByFilter(filter, who, callback);
	}

	/**
	 * The base class uses this type to address the order-trace service.
	 */
	@Override
	protected Class<?> getServiceType() {
		return OrderTraceService.class;
	}

	@Override
	protected List<OrderTrace> parseEntities(String json) {
		// The anonymous subclass captures the full generic type List<OrderTrace>, which a class
		// literal cannot express because of erasure, so the JSON parser knows the element type to
		// build.
		@SuppressWarnings("serial")
		TargetType<List<OrderTrace>> target = new TargetType<List<OrderTrace>>() {
		};
		return Json.newInstance().fromJson(json, target.getType());
	}

	@Override
	protected OrderTrace parseEntity(String json) {
		// A single entity has no type parameters, so the class literal is enough here.
		return Json.newInstance().fromJson(json, OrderTrace.class);
	}

}
