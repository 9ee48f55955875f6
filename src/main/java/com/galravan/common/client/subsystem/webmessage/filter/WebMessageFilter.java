/*
 * Gives read access to one Condition per WebMessage field that a query can constrain or sort by.
 * There are no setters, so a query is shaped through the returned Condition objects themselves.
 */
package com.galravan.common.client.subsystem.webmessage.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.User;

public interface WebMessageFilter extends Filter {

	public Condition<String> getContent();

	public Condition<Date> getCreationTime();

	public Condition<Boolean> getDeleted();

	public Condition<Long> getId();

	public Condition<Boolean> getLocked();

	public Condition<String> getRecipients();

	public Condition<String> getRemark();

	public Condition<Boolean> getSend();

	/**
	 * WebMessageGenericFilter matches the sender by the User's id rather than by the whole object.
	 */
	public Condition<User> getSender();

	public Condition<String> getSubject();

	public Condition<Integer> getType();

	public Condition<Date> getUpdateTime();

	@Override
	public String toString();

}
