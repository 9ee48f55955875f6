/*
 * Exposes one Condition per queryable history-ad property, each typed by that property's value:
 * numbers, flags, dates, text, or related entities such as Company, Product and Site. Callers set
 * up criteria through these conditions before the filter is turned into query text.
 */
package com.galravan.common.client.subsystem.historyad.filter;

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

public interface HistoryAdFilter extends Filter {

	public Condition<Double> getAdPrice();

	public Condition<Double> getAmount();

	public Condition<Boolean> getBalanced();

	public Condition<Company> getCompany();

	public Condition<AdContent> getContent();

	public Condition<Integer> getDesignStatus();

	public Condition<String> getDetail();

	public Condition<DiningType> getDiningType();

	public Condition<Date> getEnd();

	public Condition<Double> getFee();

	public Condition<Boolean> getFree();

	public Condition<String> getIcon();

	public Condition<Long> getId();

	public Condition<Boolean> getOnline();

	public Condition<Double> getPaid();

	public Condition<Long> getPopularity();

	public Condition<Double> getPrice();

	public Condition<Product> getProduct();

	public Condition<Site> getSite();

	public Condition<Date> getStart();

	public Condition<Integer> getStatus();

	public Condition<String> getSummary();

	public Condition<Date> getTime();

	public Condition<String> getTitle();

	public Condition<Integer> getType();

	/**
	 * The underscore getters are typed by the entity at the end of each name, so get_company_owner
	 * and get_product_company_owner hold User conditions, and get_content_page holds an AdPage
	 * condition.
	 */
	public Condition<User> get_company_owner();

	public Condition<CompanyType> get_company_type();

	public Condition<AdPage> get_content_page();

	public Condition<Company> get_product_company();

	public Condition<User> get_product_company_owner();

	public Condition<CompanyType> get_product_company_type();

	public Condition<Site> get_site_parent();

	/**
	 * Redeclaring toString adds no obligation, since every object inherits one from Object.
	 */
	public String toString();

}
