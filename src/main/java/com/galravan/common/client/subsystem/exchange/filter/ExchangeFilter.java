/*
 * Defines the exchange filter contract: one typed Condition accessor per filterable field (id,
 * name, type, alias, source, target, description) plus a redeclared toString.
 * ExchangeGenericFilter implements it, and ExchangeFilterCreator hands out instances.
 */
package com.galravan.common.client.subsystem.exchange.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

public interface ExchangeFilter extends Filter {

	public abstract Condition<String> getAlias();

	public abstract Condition<String> getDescription();

	public abstract Condition<Long> getId();

	public abstract Condition<String> getName();

	public abstract Condition<Double> getSource();

	public abstract Condition<Double> getTarget();

	public abstract Condition<Integer> getType();

	public abstract String toString();

}
