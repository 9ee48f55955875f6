/*
 * Declares seventeen Condition getters for a company-recorder query, each typed by its property's
 * value. The id is Long; sales volume, popularity and the five scores are Double; favorite and the
 * five star counts are Integer; and there are entity types for the company, its type and its
 * owner. Callers get an instance from CompanyRecorderFilterCreator and configure the returned
 * conditions.
 */
package com.galravan.common.client.subsystem.companyrecorder.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.User;

public interface CompanyRecorderFilter extends Filter{
	public Condition<Company> getCompany();
	public Condition<Integer> getFavorite();
	public Condition<Integer> getFiveStarCount();
	public Condition<Integer> getFourStarCount();
	public Condition<Long> getId();
	public Condition<Integer> getOneStarCount();
	public Condition<Double> getPopularity();
	public Condition<Double> getPriceScore();
	public Condition<Double> getSalesVolume();
	public Condition<Double> getScore();
	public Condition<Double> getServiceScore();
	public Condition<Double> getSpeedScore();
	public Condition<Double> getTasteScore();
	public Condition<Integer> getThreeStarCount();
	public Condition<Integer> getTwoStarCount();
	public Condition<User> get_company_owner();
	public Condition<CompanyType> get_company_type();
	public String toString();
}
