/*
 * Paged loader for ad content. load fetches count items starting at from, and updateTotal asks for
 * the total. Both query the service with the filter from newFilter and the command's who value,
 * and they pass the result callbacks from the base navigator.
 */
package com.galravan.android.subsystem.adcontent.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.adcontent.model.AdContentServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.adcontent.filter.AdContentFilter;
import com.galravan.common.client.subsystem.adcontent.filter.AdContentFilterCreator;
import com.galravan.common.client.subsystem.adcontent.model.AdContentServiceAsync;

import web.application.entity.AdContent;

/**
 * Постраничный загрузчик с поддержкой условий.
 */
class AdContentGenericNavigator extends
		GenericNavigator<AdContent, AdContentFilter>
		implements
			AdContentNavigator {

	/**
	 * Only stored for getConditions and setConditions; the queries in this class use the filter,
	 * not these conditions.
	 */
	private Conditions conditions;
	
	@Override
	@SuppressWarnings("unchecked")
	public <C extends Conditions> C getConditions() {
		return (C) conditions;
	}
	
	@Override
	protected void load(int from, int count) {
		newService().find(filter, from, count, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected AdContentFilter newFilter() {
		return AdContentFilterCreator.create();
	}
	
	@Override
	protected AdContentServiceAsync newService() {
		return AdContentServiceUtil.newService();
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
