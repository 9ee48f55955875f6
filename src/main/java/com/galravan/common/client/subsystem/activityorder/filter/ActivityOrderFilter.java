/*
 * Describes an activity order query as a set of typed conditions, one per order property, so each
 * criterion carries the value type of the field it tests. Besides plain values it holds conditions
 * on related entities such as User, Company, DiningType and CompanyType. Callers obtain an
 * instance from ActivityOrderFilterCreator.
 */
package com.galravan.common.client.subsystem.activityorder.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.DiningType;
import web.application.entity.User;

public interface ActivityOrderFilter extends Filter {

	Condition<Long> getId();
	
	Condition<String> getName();

	Condition<Date> getCreationTime();
	
	Condition<String> getCustomer();
	
	Condition<User> getUser();
	
	Condition<User> getCourier();
	
	Condition<User> getAgent();
	
	Condition<Company> getCompany();
	
	Condition<Integer> getType();
	
	Condition<Integer> getFlag();
	
	Condition<String> getRemark();
	
	Condition<Double> getQuantity();
	
	Condition<Integer> getNumber();
	
	Condition<String> getAddress();
	
	Condition<String> getPhone();
	
	/**
	 * Site is matched by a Long value, not by an entity object as user and company are.
	 */
	Condition<Long> getSite();
	
	Condition<Double> getTotal();
	
	Condition<Integer> getStatus();
	
	Condition<Date> getStartTime();
	
	Condition<Date> getEndTime();
	
	Condition<Boolean> getCustom();
	
	Condition<Boolean> getDisabled();
	
	Condition<Double> getEvaluate();
	
	Condition<Boolean> getSubmitted();
	
	Condition<Boolean> getAccepted();
	
	Condition<Date> getAcceptedTime();
	
	Condition<Boolean> getCancel();
	
	Condition<Boolean> getFinished();
	
	Condition<Date> getFinishedTime();
	
	Condition<Boolean> getReceived();
	
	Condition<Integer> getBuyerIntent();
	
	Condition<Integer> getSellerIntent();
	
	Condition<Double> getGiftAmount();
	
	Condition<Boolean> getLocked();
	
	Condition<Integer> getDelivery();
	
	Condition<Integer> getPaymentMethod();
	
	Condition<Double> getShipping();
	
	Condition<Double> getOtherCharges();
	
	Condition<String> getOtherDescription();
	
	Condition<DiningType> getDiningType();
	
	/**
	 * The two underscore-named getters are typed User and CompanyType.
	 */
	Condition<User> get_company_owner();
	
	Condition<CompanyType> get_company_type();
	
	/**
	 * Redeclaring toString adds no obligation, because every implementing class already inherits
	 * one from Object.
	 */
	String toString();
	
}
