/*
 * Navigator for identity lists. It loads each page and the total count from a newly created
 * service, using the base class's filter and the command's who value. Results come back through
 * the base class's result and count callbacks. Conditions are only stored and returned.
 */
package com.galravan.android.subsystem.identity.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.identity.model.IdentityServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.identity.filter.IdentityFilter;
import com.galravan.common.client.subsystem.identity.filter.IdentityFilterCreator;
import com.galravan.common.client.subsystem.identity.model.IdentityServiceAsync;

import web.application.entity.Identity;

class IdentityGenericNavigator extends GenericNavigator<Identity, IdentityFilter> implements IdentityNavigator {

	private Conditions conditions;

	@Override
	public <C extends Conditions> C getConditions() {
		// Unchecked cast: the caller chooses C, so a mismatched type fails only where the result
		// is used.
		return (C) conditions;
	}

	@Override
	protected void load(final int start, final int count) {
		newService().find(filter, start, count, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected IdentityFilter newFilter() {
		return IdentityFilterCreator.create();
	}

	@Override
	protected IdentityServiceAsync newService() {
		return IdentityServiceUtil.newService();
	}

	@Override
	public void setConditions(final Conditions conditions) {
		this.conditions = conditions;
	}

	@Override
	protected void updateTotal() {
		newService().findCount(filter, getCommand().getWho(), newCountCallback());
	}

}
