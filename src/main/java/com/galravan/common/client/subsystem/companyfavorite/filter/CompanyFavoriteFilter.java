/*
 * Declares ten Condition getters, one per filterable company-favorite property and typed by that
 * property's value. Callers get an instance from CompanyFavoriteFilterCreator and configure the
 * returned conditions, which an implementation then reads when it builds query text.
 */
package com.galravan.common.client.subsystem.companyfavorite.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.User;

public interface CompanyFavoriteFilter extends Filter{
	public Condition<Company> getCompany();
	public Condition<Date> getCreationTime();
	public Condition<String> getDescription();
	public Condition<Boolean> getDisabled();
	public Condition<Long> getId();
	public Condition<String> getName();
	public Condition<String> getType();
	public Condition<User> getUser();
	public Condition<User> get_company_owner();
	public Condition<CompanyType> get_company_type();
	public String toString();
}
