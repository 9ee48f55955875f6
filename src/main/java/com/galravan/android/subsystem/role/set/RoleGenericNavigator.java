/*
 * Role navigator that fetches pages and the total count through a new role service on each call.
 * Both queries use the filter built by RoleFilterCreator and the who value of the command.
 * Conditions are only stored and returned, never used in a query.
 */
package com.galravan.android.subsystem.role.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.role.model.RoleServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.role.filter.RoleFilter;
import com.galravan.common.client.subsystem.role.filter.RoleFilterCreator;
import com.galravan.common.client.subsystem.role.model.RoleServiceAsync;

import web.application.entity.Role;

class RoleGenericNavigator extends GenericNavigator<Role, RoleFilter> implements RoleNavigator {
	
	private Conditions conditions;
	
	
	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		// The unchecked cast trusts the type the caller asks for; a mismatch fails with
		// ClassCastException where the result is assigned.
		return (C) conditions;
	}

	@Override
	protected void load(int offset, int limit) {
		newService().find(filter, offset, limit, getCommand().getWho(), newResultCallback());
	}

	@Override
	protected RoleFilter newFilter() {
		return RoleFilterCreator.create();
	}

	@Override
	protected RoleServiceAsync newService() {
		return RoleServiceUtil.newService();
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
