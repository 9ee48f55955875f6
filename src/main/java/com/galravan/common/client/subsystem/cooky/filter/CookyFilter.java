/*
 * Filter for cooky queries that exposes one Condition for each queryable attribute: client, end,
 * id, user and value; toString is redeclared.
 */
package com.galravan.common.client.subsystem.cooky.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.User;

public interface CookyFilter extends Filter{
	
	Condition<String> getClient();
	
	Condition<Long> getEnd();
	
	Condition<Long> getId();
	
	Condition<User> getUser();
	
	Condition<String> getValue();
	
	@Override
	String toString();
	
}
