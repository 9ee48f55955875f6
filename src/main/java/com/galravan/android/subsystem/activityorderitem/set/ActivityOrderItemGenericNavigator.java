/*
 * Binds the generic paging navigator to ActivityOrderItem by creating a fresh filter and a fresh
 * async service. The count query and the page load both send the inherited filter and the
 * command's who value, and report through the base class callbacks. It also holds a Conditions
 * object for callers.
 */
package com.galravan.android.subsystem.activityorderitem.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.activityorderitem.model.ActivityOrderItemServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.activityorderitem.filter.ActivityOrderItemFilter;
import com.galravan.common.client.subsystem.activityorderitem.filter.ActivityOrderItemFilterCreator;
import com.galravan.common.client.subsystem.activityorderitem.model.ActivityOrderItemServiceAsync;

import web.application.entity.ActivityOrderItem;

class ActivityOrderItemGenericNavigator extends
		GenericNavigator<ActivityOrderItem, ActivityOrderItemFilter> implements
		ActivityOrderItemNavigator {

	private Conditions conditions;

	@Override
	protected ActivityOrderItemFilter newFilter() {
		return ActivityOrderItemFilterCreator.create();
	}

	@Override
	protected ActivityOrderItemServiceAsync newService() {
		return ActivityOrderItemServiceUtil.newService();
	}

	@Override
	protected void updateTotal() {
		newService().findCount(filter,getCommand().getWho(), newCountCallback());
	}

	@Override
	protected void load(int start, int perPageCount) {
		newService().find(filter, start, perPageCount, getCommand().getWho(),
				newResultCallback());
	}
	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		// The cast is unchecked: the caller chooses C, so a wrong type fails with
		// ClassCastException where the result is used, not here.
		return (C) conditions;
	}

	@Override
	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}

}
