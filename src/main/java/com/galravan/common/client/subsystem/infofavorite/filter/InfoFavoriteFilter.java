/*
 * Declares the criteria a caller can set when querying InfoFavorite records, with one Condition
 * per property. get_info_user reaches through the linked Info to that Info's User.
 */
package com.galravan.common.client.subsystem.infofavorite.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.Info;
import web.application.entity.User;

public interface InfoFavoriteFilter extends Filter {

	public Condition<Long> getId();
	public Condition<User> getUser();
	public Condition<Info> getInfo();

	public Condition<String> getName();
	public Condition<String> getType();
	public Condition<String> getDescription();
	public Condition<Boolean> getDisabled();

	public Condition<User> get_info_user();

	@Override
	public String toString();
	
}
