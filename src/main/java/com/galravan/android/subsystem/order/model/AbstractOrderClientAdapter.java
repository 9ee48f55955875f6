/*
 * Implements the asynchronous order service on top of the shared client adapter: each public find
 * and findCount overload forwards to the matching base-class helper, chosen by whether it receives
 * conditions or a filter. The three overrides tell the base class which service interface to
 * target and how to turn JSON text back into one order or a list of orders.
 */
package com.galravan.android.subsystem.order.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.order.filter.OrderConditions;
import com.galravan.common.client.subsystem.order.filter.OrderFilter;
import com.galravan.common.client.subsystem.order.model.OrderService;
import com.galravan.common.client.subsystem.order.model.OrderServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Order;

/**
 * <strong>AbstractOrderClientAdapter</strong>约定AbstractOrderClientAdapter类型。
 *
 */
abstract class AbstractOrderClientAdapter extends AbstractClientAdapter<Order>
		implements OrderServiceAsync {

	/* (non-Javadoc)
	 * @see com.galravan.common.client.subsystem.order.model.OrderServiceAsync#find(com.galravan.common.client.subsystem.order.filter.OrderConditions, int, int, int, com.google.gwt.user.client.rpc.AsyncCallback)
	 */
	public void find(OrderConditions conditions, int start, int count,
			int locationToken, AsyncCallback<List<Order>> callback) {
		// The conditions and filter overloads differ only in the helper they reach; start, count
		// and locationToken are passed through untouched.
		findByConditions(conditions, start, count, locationToken, callback);
	}

	/* (non-Javadoc)
	 * @see com.galravan.common.client.subsystem.order.model.OrderServiceAsync#find(com.galravan.common.client.subsystem.order.filter.OrderFilter, int, int, int, com.google.gwt.user.client.rpc.AsyncCallback)
	 */
	public void find(OrderFilter filter, int start, int count,
			int locationToken, AsyncCallback<List<Order>> callback) {
		findByFilter(filter, start, count, locationToken, callback);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.galravan.common.client.subsystem.order.model.OrderServiceAsync#findCount
	 * (com.galravan.common.client.subsystem.order.filter.OrderConditions, int,
	 * com.google.gwt.user.client.rpc.AsyncCallback)
	 */
	public void findCount(OrderConditions condition, int locationToken,
			AsyncCallback<Integer> callback) {
		// Count queries follow the same split, with the total delivered to the callback as an
		// Integer.
		findCountByConditions(condition, locationToken, callback);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see
	 * com.galravan.common.client.subsystem.order.model.OrderServiceAsync#findCount
	 * (com.galravan.common.client.subsystem.order.filter.OrderFilter, int,
	 * com.google.gwt.user.client.rpc.AsyncCallback)
	 */
	public void findCount(OrderFilter filter, int locationToken,
			AsyncCallback<Integer> callback) {
		findCountByFilter(filter, locationToken, callback);
	}

	@Override
	protected Class<?> getServiceType() {
		return OrderService.class;
	}

	@Override
	protected Order parseEntity(String json) {
		// A new Json instance is made per parse, so no parser state is shared between calls.
		return Json.newInstance().fromJson(json, Order.class);
	}

	@Override
	protected List<Order> parseEntities(String json) {
		// The anonymous TargetType subclass captures the generic type List<Order>, which a plain
		// class literal cannot express, so the list elements are built as orders.
		return Json.newInstance().fromJson(json, new TargetType<List<Order>>() {
		}.getType());
	}

}
