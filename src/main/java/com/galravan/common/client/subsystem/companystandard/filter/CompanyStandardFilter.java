/*
 * Lists the filterable properties of a company standard, each exposed as a typed Condition. It
 * adds two conditions that reach through the standard's company to that company's type and owner.
 * Callers configure a filter by working on the Condition objects these getters return.
 */
package com.galravan.common.client.subsystem.companystandard.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.User;

public interface CompanyStandardFilter extends Filter {
    
    
    public Condition<Long> getId();
    public Condition<Company> getCompany();
    public Condition<String> getName();
    public Condition<Integer> getType();
    public Condition<Double> getSendCharge();
    public Condition<Double> getFreeStandard();
    public Condition<Double> getLowest();
    public Condition<String> getDescription();
    public Condition<Boolean> getPreferred();
    public Condition<Boolean> getDisabled();
    
    /**
     * These underscore-named getters target properties of the related company, not fields of the
     * standard itself.
     */
    public Condition<CompanyType> get_company_type();
    
    public Condition<User> get_company_owner();
    
    
    public String toString();
    
}
