/*
 * Declares the synchronous remote operations for OrderItem entities on top of Model. Finds return
 * a page selected by offset and limit, and counts return the matching total, each driven by either
 * an OrderItemConditions or an OrderItemFilter; load fetches one item by id, and every call takes
 * an int mode.
 */
package com.galravan.common.client.subsystem.orderitem.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.orderitem.filter.OrderItemConditions;
import com.galravan.common.client.subsystem.orderitem.filter.OrderItemFilter;

import java.util.List;

import web.application.entity.OrderItem;

public interface OrderItemRemoteService extends Model<OrderItem>{

	List<OrderItem> find(OrderItemConditions conditions, int mode,
			int offset, int limit) throws Exception;

	List<OrderItem> find(OrderItemFilter filter, int mode,
			int offset, int limit) throws Exception;

	int findCount(OrderItemConditions conditions, int mode) throws Exception;

	int findCount(OrderItemFilter filter, int mode) throws Exception;

	OrderItem load(Long id, int mode);
}
