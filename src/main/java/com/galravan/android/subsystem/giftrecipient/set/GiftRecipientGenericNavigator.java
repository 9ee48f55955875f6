/*
 * Default gift recipient navigator. Page loads and the total count both go to the service's
 * filter-based calls, using the filter from newFilter and the command's who value, and results
 * return through the inherited count and result callbacks. It also stores a Conditions object and
 * hands it back unread.
 */
package com.galravan.android.subsystem.giftrecipient.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.giftrecipient.model.GiftRecipientServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.giftrecipient.filter.GiftRecipientFilter;
import com.galravan.common.client.subsystem.giftrecipient.filter.GiftRecipientFilterCreator;
import com.galravan.common.client.subsystem.giftrecipient.model.GiftRecipientServiceAsync;

import web.application.entity.GiftRecipient;

/**
 * 礼券模块，标准Navigator
 */
class GiftRecipientGenericNavigator extends
		GenericNavigator<GiftRecipient, GiftRecipientFilter> implements
		GiftRecipientNavigator {

	
	 private Conditions conditions;

	 @SuppressWarnings("unchecked")
	 public <C extends Conditions> C getConditions() {
		   // The cast is unchecked. Asking for the wrong Conditions type fails with
		   // ClassCastException at the caller's assignment, not here.
		   return (C) this.conditions;
	 }
	

	@Override
	protected void updateTotal() {
		newService().findCount(filter, getCommand().getWho(),
				newCountCallback());
	}

	@Override
	protected void load(int firstResult, int maxResults) {
		newService().find(filter, firstResult, maxResults,
				getCommand().getWho(), newResultCallback());
		
	}

	@Override
	protected GiftRecipientFilter newFilter() {
		return GiftRecipientFilterCreator.create();
	}

	protected GiftRecipientServiceAsync newService() {
		return GiftRecipientServiceUtil.newService();
	}

	@Override
	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}
}
