/*
 * Filter contract that exposes one typed Condition for each info field: id, title, icon, summary,
 * content, type, three Boolean flags and user. The shown implementation returns its live Condition
 * objects, so callers set criteria on them directly.
 */
package com.galravan.common.client.subsystem.info.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.User;

public interface InfoFilter extends Filter {

	public Condition<Long> getId();

	public Condition<String> getTitle();

	public Condition<String> getIcon();

	public Condition<String> getSummary();

	public Condition<String> getContent();

	public Condition<Integer> getType();

	public Condition<Boolean> getLocked();

	public Condition<Boolean> getRelease();

	public Condition<Boolean> getDisabled();

	public Condition<User> getUser();

	@Override
	public String toString();

}
