/*
 * Service place query filter exposing one Condition per service place field for callers to
 * configure. It adds four entity-typed conditions that reach through area to its company, company
 * type, owner and parent. ServicePlaceFilterCreator hands out ServicePlaceGenericFilter as the
 * implementation.
 */
package com.galravan.common.client.subsystem.serviceplace.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.Area;
import web.application.entity.Company;
import web.application.entity.CompanyType;
import web.application.entity.User;

public interface ServicePlaceFilter extends Filter {

	public Condition<Long> getId();

	public Condition<Area> getArea();

	public Condition<String> getName();

	public Condition<String> getIcon();

	public Condition<String> getFunction();

	public Condition<String> getAddress();

	public Condition<Double> getWidth();

	public Condition<Double> getHeight();

	public Condition<Boolean> getShared();

	public Condition<Double> getValue();

	public Condition<Integer> getStatus();

	public Condition<String> getFeature();

	public Condition<String> getImages();

	public Condition<String> getRemark();

	/**
	 * The underscore getters name a path through area, and each returns a Condition on that
	 * related entity.
	 */
	public Condition<CompanyType> get_area_company_type();

	public Condition<Company> get_area_company();

	public Condition<User> get_area_company_owner();

	public Condition<Area> get_area_parent();

	public String toString();

}
