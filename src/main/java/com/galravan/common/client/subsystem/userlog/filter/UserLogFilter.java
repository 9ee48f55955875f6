/*
 * Declares the user log query filter: one Condition per log field, read through getters so callers
 * can set values or ordering before a filter builds its query text.
 */
package com.galravan.common.client.subsystem.userlog.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

public interface UserLogFilter extends Filter {

	Condition<String> getDescription();
	Condition<Long> getId();
	Condition<String> getIdCard();
	Condition<String> getIp();
	Condition<Date> getLoginTime();
	Condition<Date> getLogoutTime();
	Condition<String> getMac();
	Condition<String> getRealName();
	Condition<String> getRemark();
	
	Condition<Long> getUserId();

	Condition<String> getUsername();
	
	@Override
	String toString();

}
