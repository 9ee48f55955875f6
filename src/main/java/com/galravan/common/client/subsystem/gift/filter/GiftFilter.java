package com.galravan.common.client.subsystem.gift.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.User;

/**
 * Query filter over Gift properties. Each getter returns the Condition for one property, and the
 * last two reach through the gift's company to its type and owner.
 */
@SuppressWarnings("all")
public interface GiftFilter extends Filter {
	
	/**
	 * The getter for the property id.
	 */
	Condition<Long> getId();
	
	/**
	 * The getter for the property company.
	 */
	Condition<Company> getCompany();
	
	/**
	 * The getter for the property name.
	 */
	Condition<String> getName();
	
	/**
	 * The getter for the property type.
	 */
	Condition<Integer> getType();
	
	/**
	 * The getter for the property icon.
	 */
	Condition<String> getIcon();
	
	/**
	 * The getter for the property price.
	 */
	Condition<Double> getPrice();
	
	/**
	 * The getter for the property threshold.
	 */
	Condition<Double> getThreshold();
	
	/**
	 * The getter for the property unused.
	 */
	Condition<Integer> getUnused();
	
	/**
	 * The getter for the property used.
	 */
	Condition<Integer> getUsed();
	
	/**
	 * The getter for the property expire.
	 */
	Condition<Integer> getExpire();
	
	/**
	 * The getter for the property discard.
	 */
	Condition<Integer> getDiscard();
	
	/**
	 * The getter for the property startTime.
	 */
	Condition<Date> getStartTime();
	
	/**
	 * The getter for the property endTime.
	 */
	Condition<Date> getEndTime();
	
	/**
	 * The getter for the property description.
	 */
	Condition<String> getDescription();
	
	/**
	 * The getter for the property disabled.
	 */
	Condition<Boolean> getDisabled();
	
	/**
	 * The getter for the property _company_type.
	 */
	Condition<CompanyType> get_company_type();
	
	/**
	 * The getter for the property _company_owner.
	 */
	Condition<User> get_company_owner();
	
	
	String toString();
}
