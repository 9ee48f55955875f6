/*
 * Before serializing, both toJson overloads replace each order's dining-type start and end with
 * new Date objects holding the same millisecond values, then delegate to the base serializer. The
 * passed entities are changed in place, and every order, dining type, start and end must be
 * non-null or a NullPointerException is thrown.
 */
package com.galravan.android.subsystem.orderitem.model;

import java.util.Date;
import java.util.List;

import web.application.entity.Order;
import web.application.entity.OrderItem;

class OrderItemClientAdapter extends AbstractOrderItemClientAdapter {
	protected String toJson(OrderItem entity) {
		Order order = entity.getOrder();
		// Rebuilding from getTime() keeps the same instant but always yields a plain
		// java.util.Date, whatever Date type the getter returned.
		long start = order.getDiningType().getStart().getTime();
		Date startDate = new Date(start);
		long end = order.getDiningType().getEnd().getTime();
		Date endDate = new Date(end);
		order.getDiningType().setStart(startDate);
		order.getDiningType().setEnd(endDate);
		return super.toJson(entity);
	}

	protected String toJson(List<OrderItem> entities) {
		// Same rebuild as the single-entity overload, applied to every item before the list is
		// serialized in one call.
		for (OrderItem orderItem : entities) {
			Order order = orderItem.getOrder();
			long start = order.getDiningType().getStart().getTime();
			Date startDate = new Date(start);
			long end = order.getDiningType().getEnd().getTime();
			Date endDate = new Date(end);
			order.getDiningType().setStart(startDate);
			order.getDiningType().setEnd(endDate);
		}
		return super.toJson(entities);
	}
}
