/*
 * Declares one typed Condition accessor per filterable express rule property on top of Filter,
 * including get_company_type and get_company_owner, which are named after properties of the rule's
 * company rather than of the rule.
 */
package com.galravan.common.client.subsystem.expressrule.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.FeeRule;
import web.application.entity.User;

/**
 * 快递规则过滤器接口定义
 */
public interface ExpressRuleFilter extends Filter {

	public Condition<Company> getCompany();

	public Condition<Date> getCreationTime();

	public Condition<Date> getEnd();

	public Condition<Long> getId();

	public Condition<String> getRemark();

	public Condition<FeeRule> getRule();

	public Condition<Date> getStart();

	public Condition<Integer> getStatu();

	public Condition<Date> getUpdateTime();

	public Condition<User> get_company_owner();

	public Condition<CompanyType> get_company_type();

	/**
	 * Redeclaring toString here adds no real obligation, since every implementing class already
	 * inherits one from Object.
	 */
	@Override
	public String toString();

}
