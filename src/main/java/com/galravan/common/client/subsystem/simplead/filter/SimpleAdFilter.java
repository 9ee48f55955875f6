/*
 * Lists the simple-ad properties a query can be narrowed or ordered by, each exposed as a typed
 * Condition that the caller fills in. An instance comes from SimpleAdFilterCreator and is passed
 * to the find and findCount methods of the simple-ad services.
 */
package com.galravan.common.client.subsystem.simplead.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.AdContent;
import web.application.entity.AdPage;
import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.Product;
import web.application.entity.User;

public interface SimpleAdFilter extends Filter {
	
	public Condition<Long> getAdId();
		
	public Condition<AdContent> getContent();
		
	public Condition<Date> getDate();
		
	public Condition<String> getDetail();
		
	public Condition<Long> getDiningTypeId();
		
	public Condition<Boolean> getFree();
		
	public Condition<String> getIcon();
		
	public Condition<Long> getId();
		
	public Condition<Double> getPrice();
		
	public Condition<Product> getProduct();
		
	public Condition<Long> getSiteId();
		
	public Condition<String> getSummary();
		
	public Condition<String> getTitle();
		
	/**
	 * The underscore getters stand for nested properties; in SimpleAdGenericFilter they map to
	 * dotted paths such as content.page.
	 */
	public Condition<AdPage> get_content_page();
		
	public Condition<Company> get_product_company();
		
	public Condition<User> get_product_company_owner();
		
	public Condition<CompanyType> get_product_company_type();
		
	public String toString();
		
}
