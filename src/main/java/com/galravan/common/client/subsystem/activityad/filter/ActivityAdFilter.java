/*
 * Declares the query conditions an activity-ad filter exposes on top of the Filter contract, with
 * one typed Condition getter per filterable property. Callers fetch a Condition from a getter and
 * configure it. ActivityAdGenericFilter then reads those same instances when it builds query text,
 * so the configuration only takes effect because that implementation returns its stored objects.
 * Getters with an underscore name reach nested properties: in that implementation,
 * get_product_company_owner maps to the path product.company.owner.
 */
package com.galravan.common.client.subsystem.activityad.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.AdContent;
import web.application.entity.AdPage;
import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.DiningType;
import web.application.entity.Product;
import web.application.entity.Site;
import web.application.entity.User;

public interface ActivityAdFilter extends Filter {

    public Condition<Long> getId();

    public Condition<Integer> getStatus();

    public Condition<Date> getTime();

    public Condition<Date> getStart();

    public Condition<Date> getEnd();

    public Condition<Double> getAdPrice();

    public Condition<Integer> getType();

    public Condition<Long> getPopularity();

    public Condition<Integer> getDesignStatus();

    public Condition<Double> getFee();

    public Condition<Double> getAmount();

    public Condition<Double> getPaid();

    public Condition<Boolean> getOnline();

    public Condition<Boolean> getBalanced();

    public Condition<Company> getCompany();

    public Condition<DiningType> getDiningType();

    public Condition<Site> getSite();

    public Condition<String> getTitle();

    public Condition<String> getSummary();

    public Condition<String> getDetail();

    public Condition<Double> getPrice();

    public Condition<String> getIcon();

    public Condition<Boolean> getFree();

    public Condition<AdContent> getContent();

    public Condition<Product> getProduct();

    public Condition<CompanyType> get_company_type();

    public Condition<User> get_company_owner();

    public Condition<Site> get_site_parent();

    public Condition<AdPage> get_content_page();

    public Condition<CompanyType> get_product_company_type();

    public Condition<Company> get_product_company();

    public Condition<User> get_product_company_owner();

    /**
     * Redeclaring toString puts it in the interface contract without adding work for implementers,
     * because Object already provides it.
     */
    public String toString();
}
