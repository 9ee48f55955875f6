/*
 * Holds a list of dining types given through setDiningTypes. The constructor only passes the
 * context to LinearLayout, and the conditions and context fields are never set.
 */
package com.galravan.android.subsystem.activityorder.set.buyer;

import android.widget.LinearLayout;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.company.set.CompanyLocalConditions;

import java.util.List;

import web.application.entity.DiningType;

public class DiningTypeSelector extends LinearLayout {
	CompanyLocalConditions conditions;
	ActivityContext context;
	List<DiningType> diningTypes;
	public DiningTypeSelector(ActivityContext context) {
		super(context);

	}
	public void setDiningTypes(List<DiningType> diningTypes ) {
		this.diningTypes = diningTypes;
	}
}
