/*
 * Pages Gift entities from the gift service. GenericNavigator calls load for each offset and limit
 * it needs and updateTotal for the total count. Both queries use the current filter and the who
 * value of the command set on this navigator, and their results return through the base class's
 * result and count callbacks. Conditions are only stored and handed back.
 */
package com.galravan.android.subsystem.gift.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.gift.model.GiftServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.gift.filter.GiftFilter;
import com.galravan.common.client.subsystem.gift.filter.GiftFilterCreator;
import com.galravan.common.client.subsystem.gift.model.GiftServiceAsync;

import web.application.entity.Gift;

class GiftGenericNavigator extends GenericNavigator<Gift, GiftFilter> implements GiftNavigator {
	
	/**
	 * Stored and returned as given; loading does not read it.
	 */
	private Conditions conditions;

	/**
	 * The cast is unchecked, so a wrong type argument at the call site fails with
	 * ClassCastException where the result is assigned.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		return (C) conditions;
	}

	@Override
	protected void load(int offset, int limit) {
		// getCommand() must already be set, which AbstractGiftSetController does when it creates
		// the navigator.
		newService().find(filter, offset, limit, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected GiftFilter newFilter() {
		return GiftFilterCreator.create();
	}

	@Override
	protected GiftServiceAsync newService() {
		return GiftServiceUtil.newService();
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
