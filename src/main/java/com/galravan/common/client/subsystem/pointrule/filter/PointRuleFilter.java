/*
 * Filter contract for point rules: it has one typed Condition per rule property, each fetched
 * through its own getter, and it redeclares toString; PointRuleGenericFilter implements it.
 */
package com.galravan.common.client.subsystem.pointrule.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

public interface PointRuleFilter extends Filter {

	public Condition<String> getDescription();

	public Condition<Long> getId();

	public Condition<String> getName();

	public Condition<Double> getSource();

	public Condition<String> getSourceType();

	public Condition<Double> getTarget();

	public Condition<Integer> getType();

	public String toString();

}
