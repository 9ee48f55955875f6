/*
 * Declares the query filter for a user's role assignments, exposing one Condition each for id,
 * user, role, the disabled flag and remarks.
 */
package com.galravan.common.client.subsystem.userrole.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.Role;
import web.application.entity.User;

public interface UserRoleFilter extends Filter {

	Condition<Boolean> getDisabled();
	Condition<Long> getId();
	Condition<String> getRemarks();
	Condition<Role> getRole();
	Condition<User> getUser();
	@Override
	String toString();

}
