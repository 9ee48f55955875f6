/*
 * Declares one typed Condition accessor for each gift-fee field that callers can constrain or
 * order on, on top of the generic Filter contract. GiftFeeGenericFilter returns its own field from
 * each accessor, so callers set values on the returned Condition itself.
 */
package com.galravan.common.client.subsystem.giftfee.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.User;

public interface GiftFeeFilter extends Filter {

	public Condition<Double> getAmount();

	public Condition<Company> getCompany();

	public Condition<Date> getEnd();

	public Condition<Long> getId();

	public Condition<Boolean> getLocked();

	public Condition<Double> getMax();

	public Condition<Double> getMin();

	public Condition<String> getName();

	public Condition<Double> getOverRule();

	public Condition<Boolean> getPaid();

	public Condition<Double> getQuantity();

	public Condition<String> getRemark();

	public Condition<Double> getRevenue();

	public Condition<Double> getRule();

	public Condition<Date> getStart();

	public Condition<Integer> getStatus();

	/**
	 * Condition on the owner reached through the company. The implementation writes its clause as
	 * a comparison of the owner's id.
	 */
	public Condition<User> get_company_owner();

	public Condition<CompanyType> get_company_type();

	@Override
	String toString();

}
