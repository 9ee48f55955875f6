/*
 * Tree navigator over areas that queries the area service through an AreaFilter. Counts and pages
 * are fetched with the command's who, and focusing a node sets the filter's parent so that the
 * children of that node are the ones listed.
 */
package com.galravan.android.subsystem.area.set;

import com.galravan.android.core.controller.GenericTreeNavigator;
import com.galravan.android.subsystem.area.model.AreaServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.Node;
import com.galravan.common.client.subsystem.area.filter.AreaFilter;
import com.galravan.common.client.subsystem.area.filter.AreaFilterCreator;
import com.galravan.common.client.subsystem.area.model.AreaServiceAsync;

import web.application.entity.Area;

class AreaGenericNavigator extends GenericTreeNavigator<Area, AreaFilter> implements AreaNavigator {

	private Conditions conditions;
	
	@Override
	protected void updateTotal() {
		newService().findCount(filter, getCommand().getWho(), newCountCallback());
	}

	@Override
	protected void load(int offset, int length) {
		newService().find(filter, offset, length, getCommand().getWho(), newResultCallback());
	}

	/**
	 * Restricts the query to the children of the focused node, or to the roots when nothing is focused.
	 */
	@Override
	@Deprecated
	protected String buildQueryConditions() {
		String base = super.buildQueryConditions();
		String result = null;
		
		if (focus == null || focus.getEntity() == null) {
			result = "$.parent=NULL ";
		} else {
			// For a focused area with id 7 and base text x, this yields $.parent.id=7  AND x, with
			// two spaces before AND.
			result = "$.parent.id=" + focus.getEntity().getId() + " ";
		}
		
		if (base != null) {
			return result + " AND " + base;
		} else {
			return result;
		}
	}

	@Override
	public void onFocus(Node<Area> node) {
		if (node == null) {
			getFilter().getParent().setValue(null, true);
		} else {
			getFilter().getParent().setValue(node.getEntity(), true);
		}
		// The filter's parent is set before the base class handles the focus, so any reload it
		// starts already uses the new parent.
		super.onFocus(node);
	}

	@Override
	protected AreaFilter newFilter() {
		return AreaFilterCreator.create();
	}

	@Override
	protected AreaServiceAsync newService() {
		return AreaServiceUtil.newService();
	}


	@Override
	@SuppressWarnings("unchecked")
	public <C extends Conditions> C getConditions() {
		// Unchecked cast: a wrong requested type fails with a ClassCastException where the caller
		// assigns the result.
		return (C) conditions;
	}

	@Override
	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}

	
}
