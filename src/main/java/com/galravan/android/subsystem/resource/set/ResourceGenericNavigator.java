/*
 * Pages Resources from the resource service for the list controller. load fetches one page with
 * the inherited filter, and updateTotal asks for the total count. Each uses a new service, a
 * callback from GenericNavigator and the command's who value. Conditions are only stored and
 * returned; no query here reads them.
 */
package com.galravan.android.subsystem.resource.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.resource.model.ResourceServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.resource.filter.ResourceFilter;
import com.galravan.common.client.subsystem.resource.filter.ResourceFilterCreator;
import com.galravan.common.client.subsystem.resource.model.ResourceServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Resource;

class ResourceGenericNavigator extends GenericNavigator<Resource, ResourceFilter> implements ResourceNavigator {

	private Conditions conditions;

	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		// The cast is to the erased type, so asking for a different Conditions subtype than was
		// stored fails with ClassCastException at the caller's assignment, not here.
		return (C) conditions;
	}

	@Override
	protected void load(int from, int count) {
		ResourceServiceAsync service = newService();
		AsyncCallback<List<Resource>> callback = newResultCallback();
		int who = getCommand().getWho();
		service.find(filter, from, count, who, callback);
	}

	@Override
	protected ResourceFilter newFilter() {
		return ResourceFilterCreator.create();
	}

	@Override
	protected ResourceServiceAsync newService() {
		return ResourceServiceUtil.newService();
	}

	@Override
	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}

	@Override
	protected void updateTotal() {
		ResourceServiceAsync service = newService();
		AsyncCallback<Integer> callback = newCountCallback();
		int who = getCommand().getWho();
		service.findCount(filter, who, callback);
	}

}
