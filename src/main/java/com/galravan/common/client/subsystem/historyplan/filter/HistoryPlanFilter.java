/*
 * Declares the query criteria for history plans, one typed Condition per searchable property,
 * including paths from the product to its company, company type and owner.
 * HistoryPlanGenericFilter supplies the instances, and HistoryPlanFilterCreator hands one out
 * behind this type. Callers reach each condition through its getter.
 */
package com.galravan.common.client.subsystem.historyplan.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.DiningType;
import web.application.entity.Product;
import web.application.entity.User;

public interface HistoryPlanFilter extends Filter {

	Condition<Date> getDay();

	Condition<Long> getId();

	Condition<Product> getProduct();


	Condition<Double> getLimit();

	public Condition<Integer> getPeriod();

	public Condition<Double> getSupply();

	public Condition<Double> getStock();

	Condition<DiningType> getDiningType();

	Condition<Double> getDiscountPrice();

	Condition<String> getDescription();

	public Condition<Date> getEffective();


	public Condition<Company> get_product_company();
	
	public Condition<CompanyType> get_product_company_type();

	
	public Condition<User> get_product_company_owner();
		
	
	/**
	 * Redeclared from Object and adds no contract of its own.
	 */
	String toString();

	Condition<String> getEntity();
	
	Condition<Long> getSource();

	Condition<String> getName();
	
	Condition<Integer> getSupplyType();

}
