/*
 * Navigator that pages resource permissions from the async service, using a filter built by the
 * filter creator. The base class drives it. load fetches a window of entries and updateTotal asks
 * for the total count. Both use the inherited filter and the current command's who value, so
 * setCommand must happen before either runs. Conditions are only stored and returned; queries
 * never read them.
 */
package com.galravan.android.subsystem.resourcepermission.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.resourcepermission.model.ResourcePermissionServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.resourcepermission.filter.ResourcePermissionFilter;
import com.galravan.common.client.subsystem.resourcepermission.filter.ResourcePermissionFilterCreator;
import com.galravan.common.client.subsystem.resourcepermission.model.ResourcePermissionServiceAsync;

import web.application.entity.ResourcePermission;

/**
 * Resource permission navigator. Default implementation.
 *
 */
class ResourcePermissionGenericNavigator extends GenericNavigator<ResourcePermission, ResourcePermissionFilter> implements
		ResourcePermissionNavigator {

	private Conditions conditions;

	@Override
	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}
	
	/**
	 * The cast is unchecked: the caller picks C, and a mismatch surfaces as a ClassCastException
	 * where the result is assigned.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		return (C) conditions;
	}

	@Override
	protected void load(int offset, int total) {
		// Each request builds a new service adapter through the factory.
		newService().find(filter, offset, total, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected void updateTotal() {
		newService().findCount(filter, getCommand().getWho(), newCountCallback());
	}

	@Override
	protected ResourcePermissionServiceAsync newService() {
		return ResourcePermissionServiceUtil.newService();
	}

	@Override
	protected ResourcePermissionFilter newFilter() {
		return ResourcePermissionFilterCreator.create();
	}

}
