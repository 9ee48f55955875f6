package com.galravan.common.client.subsystem.resource.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

/**
 * Query filter over resource fields: each getter returns the Condition for one field.
 */
public interface ResourceFilter extends Filter {

	public Condition<String> getAlias();

	public Condition<Integer> getCategory();

	public Condition<String> getDescription();

	public Condition<Boolean> getDisabled();

	public Condition<String> getIcon();

	public Condition<Long> getId();

	public Condition<String> getName();

	public Condition<Integer> getNumber();

	public Condition<Double> getOrders();

}
