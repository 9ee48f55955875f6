/*
 * Exposes one Condition per filterable Attachment property, including the company.type and
 * company.owner paths reached through the company link. Callers reach through it the same
 * Condition objects that the implementing filter reads when it builds query text.
 */
package com.galravan.common.client.subsystem.attachment.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.User;

/**
 * 
 * 实体数据筛选条件的访问接口
 * 
 * */
public interface AttachmentFilter extends Filter {

    Condition<Company> getCompany();

    Condition<String> getDescription();

    Condition<String> getIcon();

    Condition<Long> getId();

    Condition<String> getName();

    Condition<String> getNumber();

    Condition<String> getType();

    Condition<User> get_company_owner();

    Condition<CompanyType> get_company_type();

    @Override
    String toString();

}
