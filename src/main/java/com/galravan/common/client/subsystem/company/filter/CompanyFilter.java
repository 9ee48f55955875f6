/*
 * Declares the criteria a company search can carry. Each getter returns a Condition whose type
 * argument matches the value it tests: Long for ids, String for text fields, Double for charges
 * and scores, Boolean for flags. Callers build these criteria per field and pass the whole object
 * on wherever a Filter is expected. Instances come from CompanyFilterCreator, which returns a
 * CompanyGenericFilter.
 */
package com.galravan.common.client.subsystem.company.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.CompanyType;
import web.application.entity.User;

public interface CompanyFilter extends Filter {

	public Condition<Long> getId();

	public Condition<String> getAlias();

	public Condition<String> getName();

	public Condition<String> getContactId();

	public Condition<String> getSpecial();

	public Condition<Boolean> getClosed();

	public Condition<Boolean> getDisabled();

	public Condition<String> getCategory();

	public Condition<String> getProfile();

	public Condition<String> getNotice();

	public Condition<Double> getScore();

	public Condition<Integer> getReservationTime();

	public Condition<String> getPhone();

	public Condition<String> getFax();

	public Condition<String> getMail();

	public Condition<Boolean> getDelivery();

	public Condition<Double> getShippingCharge();

	public Condition<Double> getPackingCharge();

	public Condition<String> getRecommendation();

	public Condition<String> getAddress();

	public Condition<String> getTimeDescription();

	public Condition<String> getTimes();

	public Condition<String> getPoster();

	public Condition<String> getIcon();

	public Condition<String> getSites();

	public Condition<String> getCategories();

	public Condition<Boolean> getRelease();

	public Condition<Double> getCredit();

	public Condition<Integer> getFavorite();

	public Condition<Long> getCategoryId();

	public Condition<Double> getConsumerGrade();

	public Condition<Long> getSite();

	/**
	 * The type argument is the CompanyType entity itself, unlike id-based criteria such as
	 * getCategoryId or getGroupId, which use Long.
	 */
	public Condition<CompanyType> getType();

	public Condition<Long> getGroupId();

	public Condition<Double> getEvaluation();

	public Condition<String> getSiteName();

	public Condition<Double> getLongitude();

	public Condition<Double> getLatitude();

	public Condition<Double> getPopularity();

	public Condition<Double> getSalesVolume();

	public Condition<Boolean> getLocked();

	public Condition<Integer> getGrowth();

	/**
	 * Owner criteria use the User entity as the condition's value type rather than a numeric id.
	 */
	public Condition<User> getOwner();

	public Condition<String> getIdCard();

	public Condition<Boolean> getAutoAccepted();

	/**
	 * Redeclaring toString from Object adds no duty, since every implementation already inherits
	 * one.
	 */
	public String toString();

}
