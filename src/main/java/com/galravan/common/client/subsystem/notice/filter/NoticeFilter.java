/*
 * Filter over notice properties, where each getter returns the Condition for one field. The
 * company type and owner are reached through the company relation.
 */
package com.galravan.common.client.subsystem.notice.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.User;

public interface NoticeFilter extends Filter {
	
	public Condition<String> getIcon();
	public Condition<Long> getId();
	public Condition<java.lang.String> getTitle();
	public Condition<java.lang.String> getUrl();
	public Condition<java.lang.String> getContent();
	public Condition<java.lang.Integer> getType();
	public Condition<java.lang.Boolean> getSystem();
	public Condition<Company> getCompany();
	/**
	 * The underscore getters name properties of the related company rather than of the notice
	 * itself.
	 */
	public Condition<CompanyType> get_company_type();
	public Condition<User> get_company_owner();
	public Condition<Boolean> getRelease();	
	/**
	 * Redeclared here, so it adds no new behaviour to the interface.
	 */
	public java.lang.String toString();
}
