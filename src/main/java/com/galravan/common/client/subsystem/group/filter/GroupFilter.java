/*
 * Exposes one Condition per queryable group property, through which callers set up criteria and
 * ordering. Redeclaring toString adds no obligation, since every object inherits one from Object.
 */
package com.galravan.common.client.subsystem.group.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.User;

public interface GroupFilter extends Filter {

	public Condition<String> getAlias();

	public Condition<String> getIcon();

	public Condition<Long> getId();

	public Condition<String> getName();

	public Condition<User> getOwner();

	public Condition<String> getProfile();

	public String toString();

}
