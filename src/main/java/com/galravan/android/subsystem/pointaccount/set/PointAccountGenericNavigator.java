/*
 * Pages point accounts from the service for the set screen. Each page load and the total count use
 * the same inherited filter and the command's who, so counts match the listed rows. A new service
 * adapter is made for every call.
 */
package com.galravan.android.subsystem.pointaccount.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.pointaccount.model.PointAccountServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.pointaccount.filter.PointAccountFilter;
import com.galravan.common.client.subsystem.pointaccount.filter.PointAccountFilterCreator;
import com.galravan.common.client.subsystem.pointaccount.model.PointAccountServiceAsync;

import web.application.entity.PointAccount;

/**
 * 导航器
 * 
 *
 */
class PointAccountGenericNavigator extends GenericNavigator<PointAccount, PointAccountFilter>
		implements PointAccountNavigator {
	private Conditions conditions;

	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		return (C) this.conditions;
	}

	@Override
	protected void load(int startPosition, int count) {
		newService().find(filter, startPosition, count, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected PointAccountFilter newFilter() {
		return PointAccountFilterCreator.create();
	}

	@Override
	protected PointAccountServiceAsync newService() {
		return PointAccountServiceUtil.newService();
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
