/*
 * Query filter for commission rules that hands out one Condition per filterable field, including
 * the related company's type and owner. Callers configure the returned Conditions, and
 * CommissionRuleGenericFilter reads those same instances when building query text.
 */
package com.galravan.common.client.subsystem.commissionrule.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.FeeRule;
import web.application.entity.User;

/**
 * 
 * 提成规则过滤器接口
 * 
 */
public interface CommissionRuleFilter extends Filter {

	Condition<Company> getCompany();

	Condition<Date> getCreationTime();

	Condition<Date> getEnd();

	Condition<Long> getId();

	Condition<String> getRemark();

	Condition<FeeRule> getRule();

	Condition<Date> getStart();

	Condition<Integer> getStatu();

	Condition<Date> getUpdateTime();

	Condition<User> get_company_owner();

	Condition<CompanyType> get_company_type();

	public String toString();

}
