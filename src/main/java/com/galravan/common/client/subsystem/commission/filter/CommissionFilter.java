/*
 * Declares what a commission filter exposes: one typed Condition per filterable commission field,
 * covering amounts, dates, flags, text and status, plus two conditions on the linked company's
 * type and owner. The type argument of each getter fixes which kind of value its Condition holds.
 */
package com.galravan.common.client.subsystem.commission.filter;

import com.galravan.common.client.core.Condition;

import java.util.Date;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.User;

public interface CommissionFilter extends com.galravan.common.client.core.Filter {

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

	/**
	 * The underscore getters cover properties of the related company rather than fields of the
	 * commission itself.
	 */
	public abstract Condition<User> get_company_owner();

	public abstract Condition<CompanyType> get_company_type();

	public abstract String toString();

}
