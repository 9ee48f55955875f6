/*
 * Lists the area properties a query can filter or sort on, each exposed as a typed Condition.
 * These are plain values such as strings, doubles, booleans and integers, plus entity values for
 * the parent area and the company.
 */
package com.galravan.common.client.subsystem.area.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.Area;
import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.User;

public interface AreaFilter extends Filter {

	public Condition<String> getAddress();

	public Condition<Company> getCompany();

	public Condition<Boolean> getCustomerSite();

	public Condition<Boolean> getDisabled();

	public Condition<String> getFeature();

	public Condition<String> getFunction();

	public Condition<Double> getHeight();

	public Condition<String> getIcon();

	public Condition<Long> getId();

	public Condition<String> getImages();

	public Condition<Double> getLatitude();

	public Condition<Boolean> getLeaf();

	public Condition<Double> getLongitude();

	public Condition<String> getName();

	public Condition<Area> getParent();

	public Condition<String> getRemark();

	public Condition<Boolean> getShared();

	public Condition<Integer> getStatus();

	public Condition<Double> getValue();

	public Condition<Double> getWidth();

	/**
	 * The underscore getters reach through the company: the generic implementation names these
	 * conditions company.owner and company.type.
	 */
	public Condition<User> get_company_owner();

	public Condition<CompanyType> get_company_type();

	public String toString();

}
