/*
 * Navigator that pages HistoryAd entities from the service using the inherited filter. It asks for
 * rows with load and for the total with updateTotal, and both calls carry the command's who value.
 * It also holds a conditions object passed in through setConditions.
 */
package com.galravan.android.subsystem.historyad.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.historyad.model.HistoryAdServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.historyad.filter.HistoryAdFilter;
import com.galravan.common.client.subsystem.historyad.filter.HistoryAdFilterCreator;
import com.galravan.common.client.subsystem.historyad.model.HistoryAdServiceAsync;

import web.application.entity.HistoryAd;

class HistoryAdGenericNavigator extends GenericNavigator<HistoryAd,HistoryAdFilter> implements HistoryAdNavigator {
	private Conditions conditions;

	/**
	 * Unchecked cast: the caller's chosen type is not checked here, so a mismatch only appears as
	 * a ClassCastException where the result is assigned.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		return (C) conditions;
	}
	
	@Override
	protected void load(int start, int count) {
		newService().find(filter, start, count, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected HistoryAdFilter newFilter() {
		return HistoryAdFilterCreator.create();
	}

	@Override
	protected HistoryAdServiceAsync newService() {
		return HistoryAdServiceUtil.newService();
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
