/*
 * Default order navigator: it pages and counts orders through the inherited filter, getting a new
 * service adapter for each request. It holds a conditions object only so callers can store it and
 * read it back.
 */
package com.galravan.android.subsystem.activityorder.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.activityorder.model.ActivityOrderServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.activityorder.filter.ActivityOrderFilter;
import com.galravan.common.client.subsystem.activityorder.filter.ActivityOrderFilterCreator;
import com.galravan.common.client.subsystem.activityorder.model.ActivityOrderServiceAsync;

import web.application.entity.ActivityOrder;

class ActivityOrderGenericNavigator extends GenericNavigator<ActivityOrder, ActivityOrderFilter> implements ActivityOrderNavigator {

	private Conditions conditions;

	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		// The cast is unchecked, so a wrong expected type fails with ClassCastException where the
		// caller uses the result; the method returns null until setConditions runs.
		return (C) conditions;
	}

	@Override
	protected void load(int start, int perPageCount) {
		// Loading and counting both use the base navigator's filter field; the stored conditions
		// play no part in either.
		newService().find(filter, start, perPageCount, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected ActivityOrderFilter newFilter() {
		return ActivityOrderFilterCreator.create();
	}

	@Override
	protected ActivityOrderServiceAsync newService() {
		return ActivityOrderServiceUtil.newService();
	}

	@Override
	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}

	@Override
	protected void updateTotal() {
		newService()
				.findCount(filter, getCommand().getWho(), newCountCallback());
	}

}
