/*
 * Navigator that pages activity ads from the service using its filter and the command's who value.
 * load fetches one page and updateTotal asks for the matching count with the same filter, so
 * totals and pages use the same criteria.
 */
package com.galravan.android.subsystem.activityad.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.activityad.model.ActivityAdServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.activityad.filter.ActivityAdFilter;
import com.galravan.common.client.subsystem.activityad.filter.ActivityAdFilterCreator;
import com.galravan.common.client.subsystem.activityad.model.ActivityAdServiceAsync;

import web.application.entity.ActivityAd;

class ActivityAdGenericNavigator extends GenericNavigator<ActivityAd, ActivityAdFilter> implements ActivityAdNavigator {

	private Conditions conditions;

	/**
	 * The cast is unchecked: the caller's chosen type is not verified here, so a mismatch surfaces
	 * as a ClassCastException where the result is assigned.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		return (C) conditions;
	}

	@Override
	protected void load(int offset, int limit) {
		// The command must be set before paging starts, since who is read from it on each load.
		newService().find(
				filter,
				offset,
				limit,
				getCommand().getWho(),
				newResultCallback());
	}

	@Override
	protected ActivityAdFilter newFilter() {
		return ActivityAdFilterCreator.create();
	}

	@SuppressWarnings("deprecation")
	@Override
	protected ActivityAdServiceAsync newService() {
		return ActivityAdServiceUtil.newService();
	}

	@Override
	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}

	@Override
	protected void updateTotal() {
		newService().findCount(filter, getCommand().getWho(), newCountCallback());
	}

}
