/*
 * Role query filter exposing one Condition per role field for callers to configure;
 * RoleFilterCreator hands out RoleGenericFilter as the implementation.
 */
package com.galravan.common.client.subsystem.role.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

public interface RoleFilter extends Filter {

	public Condition<String> getAlias();

	public Condition<String> getDescription();

	public Condition<Boolean> getDisabled();

	public Condition<String> getIcon();

	public Condition<Long> getId();

	public Condition<String> getName();

	public String toString();

}
