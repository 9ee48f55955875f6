/*
 * Pages through Info records, building a new Info service for each request. Each request uses the
 * inherited filter created by newFilter and the command's who value. Page loads and total counts
 * hand their results to callbacks from the generic base.
 */
package com.galravan.android.subsystem.info.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.info.model.InfoServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.info.filter.InfoFilter;
import com.galravan.common.client.subsystem.info.filter.InfoFilterCreator;
import com.galravan.common.client.subsystem.info.model.InfoServiceAsync;

import web.application.entity.Info;

class InfoGenericNavigator extends GenericNavigator<Info, InfoFilter> implements InfoNavigator {

	private Conditions conditions;

	/**
	 * The cast is unchecked, so asking for the wrong Conditions subtype fails with a
	 * ClassCastException at the caller's assignment, not here.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		return (C) conditions;
	}

	@Override
	protected void load(int offset, int limit) {
		newService().find(filter, offset, limit, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected InfoFilter newFilter() {
		return InfoFilterCreator.create();
	}

	@Override
	protected InfoServiceAsync newService() {
		return InfoServiceUtil.newService();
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
