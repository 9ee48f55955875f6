/*
 * Defines the express-fee filter contract: eighteen typed Condition accessors, one per filterable
 * field, plus a redeclared toString. The entity-valued accessors cover Company, the company's
 * CompanyType and its User owner, and the accessors for nested paths use underscore names such as
 * get_company_type. ExpressFeeGenericFilter implements the contract, and ExpressFeeFilterCreator
 * returns instances of it.
 */
package com.galravan.common.client.subsystem.expressfee.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.User;

public interface ExpressFeeFilter extends Filter {

	public abstract Condition<Double> getAmount();

	public abstract Condition<Company> getCompany();

	public abstract Condition<Date> getEnd();

	public abstract Condition<Long> getId();

	public abstract Condition<Boolean> getLocked();

	public abstract Condition<Double> getMax();

	public abstract Condition<Double> getMin();

	public abstract Condition<String> getName();

	public abstract Condition<Double> getOverRule();

	public abstract Condition<Boolean> getPaid();

	public abstract Condition<Double> getQuantity();

	public abstract Condition<String> getRemark();

	public abstract Condition<Double> getRevenue();

	public abstract Condition<Double> getRule();

	public abstract Condition<Date> getStart();

	public abstract Condition<Integer> getStatus();

	public abstract Condition<User> get_company_owner();

	public abstract Condition<CompanyType> get_company_type();

	public abstract String toString();

}
