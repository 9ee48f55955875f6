/*
 * Point navigator on the generic base. newFilter takes its filter from PointFilterCreator.
 * updateTotal requests a count and load requests amount points starting at fromIndex, both passing
 * the command's who to the base class's callbacks. Conditions are only stored and returned.
 */
package com.galravan.android.subsystem.point.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.point.model.PointServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.point.filter.PointFilter;
import com.galravan.common.client.subsystem.point.filter.PointFilterCreator;
import com.galravan.common.client.subsystem.point.model.PointServiceAsync;

import web.application.entity.Point;

class PointGenericNavigator extends GenericNavigator<Point, PointFilter>
	implements PointNavigator {

	private Conditions conditions;
	
	@Override
	public <C extends Conditions> C getConditions() {
		// Unchecked cast: the caller picks C, and a wrong choice fails with ClassCastException
		// where the result is assigned.
		return (C) conditions;
	}
	
	@Override
	protected void load(int fromIndex, int amount) {
		newService().find(filter, fromIndex, amount, getCommand().getWho(), newResultCallback());
	}	

	@Override
	protected PointFilter newFilter() {
		return PointFilterCreator.create();
	}

	@Override
	protected PointServiceAsync newService() {
		return PointServiceUtil.newService();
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
