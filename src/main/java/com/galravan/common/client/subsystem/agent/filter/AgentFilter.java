/*
 * Defines the query filter for agents as a set of typed Condition accessors, one per filterable
 * attribute, each typed by the kind of value it compares. Three accessors, those with underscore
 * names, reach through related records: the company's type, the company's owner and the site's
 * parent. An implementation keeps one Condition per accessor, and callers configure each one in
 * place. toString is redeclared so that implementations must supply their own text form.
 */
package com.galravan.common.client.subsystem.agent.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.Site;
import web.application.entity.User;

public interface AgentFilter extends Filter {
    public Condition<Company> getCompany();

    public Condition<Date> getCreationTime();

    public Condition<String> getDescription();

    public Condition<Long> getId();

    public Condition<String> getName();

    public Condition<Integer> getPermission();

    public Condition<String> getRemark();

    public Condition<Site> getSite();

    public Condition<Integer> getStatus();

    public Condition<Date> getTime();

    public Condition<Integer> getType();

    public Condition<Date> getUpdateTime();

    public Condition<User> getUser();

    public Condition<User> get_company_owner();

    public Condition<CompanyType> get_company_type();

    public Condition<Site> get_site_parent();

    @Override
    public String toString();

}
