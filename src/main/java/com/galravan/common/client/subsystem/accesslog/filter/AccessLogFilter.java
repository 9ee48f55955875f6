/*
 * Declares the access-log filter as one typed Condition getter per log field, which the filter's
 * query builders read.
 */
package com.galravan.common.client.subsystem.accesslog.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.User;
import web.application.entity.UserLog;

public interface AccessLogFilter extends Filter {

	Condition<Long> getId();

	/**
	 * In AccessLogGenericFilter this and the two User conditions are compared by the entity's id,
	 * not as whole objects.
	 */
	Condition<UserLog> getUserLog();

	Condition<Date> getTime();

	Condition<String> getContentType();

	Condition<String> getContentId();

	Condition<String> getOperation();

	Condition<Integer> getType();

	Condition<Boolean> getHarmful();

	Condition<String> getDescription();

	Condition<Integer> getInformCount();

	Condition<Boolean> getVerify();

	Condition<Boolean> getDeleted();

	Condition<Boolean> getWhistleblower();

	Condition<Boolean> getPictureVerify();

	Condition<Boolean> getFreezeUser();

	Condition<Date> getContentUpdateTime();

	Condition<Date> getManageTime();

	Condition<User> getContentOwner();

	Condition<User> getCurrentAdministrator();

	Condition<String> getRemark();

	/**
	 * Redeclared only; Object already supplies toString, so implementations need not override it.
	 */
	@Override
	String toString();

}
