/*
 * Filter contract that exposes one typed Condition for each of id, type, value, name, description,
 * remark and user. The shown implementation hands back its own Condition objects, so callers set
 * criteria on them directly.
 */
package com.galravan.common.client.subsystem.identity.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.User;

public interface IdentityFilter extends Filter {

	public Condition<Long> getId();

	public Condition<Integer> getType();

	public Condition<String> getValue();

	public Condition<String> getName();

	public Condition<String> getDescription();

	public Condition<String> getRemark();

	public Condition<User> getUser();

	@Override
	public String toString();

}
