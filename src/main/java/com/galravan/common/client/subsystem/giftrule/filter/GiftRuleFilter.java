/*
 * Filter contract for gift rules: each getter returns the Condition object for one gift-rule
 * property. Two of them reach through the company association to its type and owner. Callers work
 * with these objects before the filter is handed to find or findCount on the gift-rule service.
 */
package com.galravan.common.client.subsystem.giftrule.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.FeeRule;
import web.application.entity.User;

public interface GiftRuleFilter extends Filter {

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

  public String toString();

}
