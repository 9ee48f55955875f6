/*
 * Declares one typed Condition accessor per order-trace field, each parameterized by that field's
 * value type. OrderTraceGenericFilter supplies the accessors, and OrderTraceRemoteService accepts
 * the filter for its finds and counts.
 */
package com.galravan.common.client.subsystem.ordertrace.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

public interface OrderTraceFilter extends Filter{

	Condition<String> getAddress();

	Condition<String> getContact();

	Condition<String> getDescription();

	Condition<Long> getId();

	Condition<Integer> getIntent();

	Condition<String> getName();

	Condition<Long> getOrder();

	Condition<String> getRemark();

	Condition<Integer> getStatus();

	Condition<Date> getTime();

	Condition<String> getWorker();

	String toString();
}
