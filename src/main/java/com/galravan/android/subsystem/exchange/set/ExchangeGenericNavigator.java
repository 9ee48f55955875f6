/*
 * Pages Exchange entities from the remote exchange service for the generic navigator. load fetches
 * a slice by start index and count, and updateTotal asks for the total that matches the same
 * filter. Both requests carry the command's who value and are answered through the base class's
 * callbacks. Filters come from ExchangeFilterCreator; conditions are only stored and handed back.
 */
package com.galravan.android.subsystem.exchange.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.exchange.model.ExchangeServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.exchange.filter.ExchangeFilter;
import com.galravan.common.client.subsystem.exchange.filter.ExchangeFilterCreator;
import com.galravan.common.client.subsystem.exchange.model.ExchangeServiceAsync;

import web.application.entity.Exchange;

class ExchangeGenericNavigator extends GenericNavigator<Exchange, ExchangeFilter> implements ExchangeNavigator {

	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		// Unchecked cast: the caller chooses C, so a mismatched type fails with ClassCastException
		// at the caller's assignment. Returns null until setConditions is called.
		return (C) conditions;
	}

	private Conditions conditions;

	@Override
	protected void load(int from, int count) {
		newService().find(filter, from, count, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected ExchangeFilter newFilter() {
		return ExchangeFilterCreator.create();
	}

	@Override
	protected ExchangeServiceAsync newService() {
		return ExchangeServiceUtil.newService();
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
