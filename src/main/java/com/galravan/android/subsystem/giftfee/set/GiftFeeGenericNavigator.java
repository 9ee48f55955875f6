/*
 * Pages gift fees from the async service. Each page request calls find with the current filter,
 * start and count, and the total comes from findCount, both tagged with the who of the navigator's
 * command. Conditions are only stored and handed back.
 */
package com.galravan.android.subsystem.giftfee.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.giftfee.model.GiftFeeServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.giftfee.filter.GiftFeeFilter;
import com.galravan.common.client.subsystem.giftfee.filter.GiftFeeFilterCreator;
import com.galravan.common.client.subsystem.giftfee.model.GiftFeeServiceAsync;

import web.application.entity.GiftFee;

class GiftFeeGenericNavigator extends GenericNavigator<GiftFee, GiftFeeFilter> implements GiftFeeNavigator {

	private Conditions conditions;

	@Override
	@SuppressWarnings("unchecked")
	public <C extends Conditions> C getConditions() {
		// Unchecked: the caller picks C, and a mismatched type fails with ClassCastException where
		// the result is assigned.
		return (C) conditions;
	}

	@Override
	protected void load(int start, int count) {
		newService().find(filter, start, count, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected GiftFeeFilter newFilter() {
		return GiftFeeFilterCreator.create();
	}

	@Override
	protected GiftFeeServiceAsync newService() {
		return GiftFeeServiceUtil.newService();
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
