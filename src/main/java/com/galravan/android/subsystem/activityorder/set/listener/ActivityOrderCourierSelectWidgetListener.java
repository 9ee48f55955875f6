package com.galravan.android.subsystem.activityorder.set.listener;

import web.application.entity.Company;
import web.application.entity.DiningType;
import web.application.entity.Site;

/**
 * Receives the dining type, company, site and tab chosen in the courier select widget, or its
 * cancellation.
 */
public interface ActivityOrderCourierSelectWidgetListener {
	
	void onSubmit(DiningType diningType, Company company, Site site, int tabCurrent);
	
	void onCancel();
}
