/*
 * Declares the synchronous remote operations for OrderTrace entities on top of Model. Finds return
 * a page selected by offset and limit, and counts return the matching total, using either
 * OrderTraceConditions or an OrderTraceFilter; load fetches one trace by id, and every call takes
 * an int mode.
 */
package com.galravan.common.client.subsystem.ordertrace.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.ordertrace.filter.OrderTraceConditions;
import com.galravan.common.client.subsystem.ordertrace.filter.OrderTraceFilter;

import java.util.List;

import web.application.entity.OrderTrace;

public interface OrderTraceRemoteService extends Model<OrderTrace>{

	List<OrderTrace> find(OrderTraceConditions conditions, int mode,
			int offset, int limit) throws Exception;

	List<OrderTrace> find(OrderTraceFilter filter, int mode,
			int offset, int limit) throws Exception;

	int findCount(OrderTraceConditions conditions, int mode) throws Exception;

	int findCount(OrderTraceFilter filter, int mode) throws Exception;

	OrderTrace load(Long id, int mode);
}
