/*
 * Adapts the order-item async service interface onto a generic client adapter. Each find and
 * findCount overload forwards to the base class's condition- or filter-based helper, passing the
 * paging bounds and caller id through unchanged. The base adapter is given the service interface
 * type and two JSON parsers, one for a single entity and one for a list, which turn server
 * responses back into OrderItem objects.
 */
package com.galravan.android.subsystem.orderitem.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.orderitem.filter.OrderItemConditions;
import com.galravan.common.client.subsystem.orderitem.filter.OrderItemFilter;
import com.galravan.common.client.subsystem.orderitem.model.OrderItemService;
import com.galravan.common.client.subsystem.orderitem.model.OrderItemServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.OrderItem;

abstract class AbstractOrderItemClientAdapter extends AbstractClientAdapter<OrderItem> implements OrderItemServiceAsync {

	/**
	 * The base adapter uses this class to address the remote order-item service.
	 */
	protected Class<?> getServiceType() {
		return OrderItemService.class;
	}

	public void find(OrderItemConditions conditions, int start, int count, int who, AsyncCallback<List<OrderItem>> callback) {
		findByConditions(conditions, start, count, who, callback);
	}

	public void find(OrderItemFilter filter, int start, int count, int who, AsyncCallback<List<OrderItem>> callback) {
		findByFilter(filter, start, count, who, callback);
	}

	public void findCount(OrderItemConditions conditions, int who, AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	public void findCount(OrderItemFilter filter, int who, AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	@Override
	protected List<OrderItem> parseEntities(String entitiesJson) {
		// The anonymous TargetType subclass carries the generic type List<OrderItem>, which a
		// plain class literal cannot express, so the reader knows the element type.
		return Json.newInstance().fromJson(entitiesJson, new TargetType<List<OrderItem>>() {
		}.getType());
	}

	@Override
	protected OrderItem parseEntity(String entityJson) {
		return Json.newInstance().fromJson(entityJson, OrderItem.class);
	}
}
