/*
 * Fetches Cooky pages and their total count for the base GenericNavigator, which calls load for a
 * page and updateTotal for the count. Each call sends the current filter and the command's who to
 * a new async service instance, using callbacks supplied by the base class. Conditions are only
 * stored and returned and take no part in the queries. The command must be set before either call.
 */
package com.galravan.android.subsystem.cooky.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.cooky.model.CookyServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.cooky.filter.CookyFilter;
import com.galravan.common.client.subsystem.cooky.filter.CookyFilterCreator;
import com.galravan.common.client.subsystem.cooky.model.CookyServiceAsync;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Cooky;

class CookyGenericNavigator extends GenericNavigator<Cooky, CookyFilter> implements CookyNavigator {

	private Conditions conditions;

	public <C extends Conditions> C getConditions() {
		// Unchecked cast: a caller expecting the wrong Conditions subtype gets a
		// ClassCastException at its own assignment, not here.
		return (C) conditions;
	}

	/**
	 * Requests length items from offset with the current filter; the command must be set first, since
	 * who comes from it.
	 */
	@Override
	protected void load(int offset, int length) {
		AsyncCallback<List<Cooky>> newResultCallback = newResultCallback();

		int who = getCommand().getWho();
		CookyServiceAsync service = newService();

		service.find(filter, offset, length, who, newResultCallback);
	}

	@Override
	protected CookyFilter newFilter() {
		return CookyFilterCreator.create();
	}

	protected CookyServiceAsync newService() {
		return CookyServiceUtil.newService();
	}

	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}

	@Override
	protected void updateTotal() {
		AsyncCallback<Integer> newCountCallback = newCountCallback();

		int who = getCommand().getWho();
		CookyServiceAsync service = newService();

		service.findCount(filter, who, newCountCallback);
	}

}
