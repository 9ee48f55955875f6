/*
 * Filter for courier queries that exposes one Condition for each queryable attribute, including
 * entity-valued ones for company, site and user. CourierGenericFilter binds the three
 * underscore-named accessors to the dotted names company.type, company.owner and site.parent.
 */
package com.galravan.common.client.subsystem.courier.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.Site;
import web.application.entity.User;

public interface CourierFilter extends Filter{
	
	Condition<Company> getCompany();
	
	Condition<Date> getCreationTime();
	
	Condition<String> getDescription();
	
	Condition<Long> getId();
	
	Condition<String> getName();
	
	Condition<Integer> getPermission();
	
	Condition<String> getRemark();
	
	Condition<Site> getSite();
	
	Condition<Integer> getStatus();
	
	Condition<Date> getTime();
	
	Condition<Integer> getType();
	
	Condition<Date> getUpdateTime();
	
	Condition<User> getUser();
	
	Condition<User> get_company_owner();
	
	Condition<CompanyType> get_company_type();
	
	Condition<Site> get_site_parent();
	
	@Override
	String toString();
	
}
