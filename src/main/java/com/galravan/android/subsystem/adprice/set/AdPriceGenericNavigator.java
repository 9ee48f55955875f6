/*
 * Feeds the generic navigator with ad price data. It creates the filter, and both paged loads and
 * total counts query a new service with that filter and the command's who, reporting through
 * callbacks from the base class. Conditions are only stored and handed back.
 */
package com.galravan.android.subsystem.adprice.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.adprice.model.AdPriceServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.adprice.filter.AdPriceFilter;
import com.galravan.common.client.subsystem.adprice.filter.AdPriceFilterCreator;
import com.galravan.common.client.subsystem.adprice.model.AdPriceServiceAsync;

import web.application.entity.AdPrice;

class AdPriceGenericNavigator extends GenericNavigator<AdPrice, AdPriceFilter>
		implements AdPriceNavigator {

	@Override
	protected AdPriceFilter newFilter() {
		return AdPriceFilterCreator.create(); 
	}
	
	@Override
	protected void load(int start, int count) {
		newService().find(filter, start, count, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected void updateTotal() {
		newService().findCount(filter, getCommand().getWho(), newCountCallback());
	}

	protected AdPriceServiceAsync newService() {
		return AdPriceServiceUtil.newService();
	}

	private Conditions conditions;

	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		// The unchecked cast lets each caller choose the return type; a mismatched type fails with
		// ClassCastException where the result is assigned.
		return (C) conditions;
	}

	@Override
	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}

}
