/*
 * Declares the site query filter on top of the shared Filter contract: one typed Condition
 * accessor per site attribute, including a Condition on the parent Site itself. SiteGenericFilter
 * provides the implementation.
 */
package com.galravan.common.client.subsystem.site.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.Site;

public interface SiteFilter extends Filter{
	
	Condition<String> getDescription();
	Condition<Boolean> getDisabled();
	Condition<String> getIcon();
	Condition<Long> getId();
	Condition<Double> getLatitude();
	Condition<Boolean> getLeaf();
	Condition<Double> getLongitude();
	Condition<String> getName();
	Condition<Site> getParent();
	Condition<Boolean> getSelectable();
	Condition<Double> getSequency();
	Condition<Boolean> getVisible();
	 String toString();
	
}
