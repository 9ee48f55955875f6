/*
 * Tree navigator over info categories that fetches one level at a time through the service, keyed
 * by the filter's parent value. onFocus points the filter's parent at the focused node's entity,
 * or at null for the top level, before the base class handles the focus. load and updateTotal then
 * query a page and the total count with that filter and the command's who value. A Conditions
 * object is only stored and returned.
 */
package com.galravan.android.subsystem.infocategory.set;

import com.galravan.android.core.controller.GenericTreeNavigator;
import com.galravan.android.subsystem.infocategory.model.InfoCategoryServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.Node;
import com.galravan.common.client.subsystem.infocategory.filter.InfoCategoryFilter;
import com.galravan.common.client.subsystem.infocategory.filter.InfoCategoryFilterCreator;
import com.galravan.common.client.subsystem.infocategory.model.InfoCategoryServiceAsync;

import web.application.entity.InfoCategory;

class InfoCategoryGenericNavigator extends GenericTreeNavigator<InfoCategory, InfoCategoryFilter> implements InfoCategoryNavigator {

	private Conditions conditions;

	@Override
	@Deprecated
	protected String buildQueryConditions() {
		String result = super.buildQueryConditions();
		String parentCondition;
		// With no focused entity the clause is "$.parent=NULL "; with a focused entity of id 7 and
		// a base result of "x" it becomes "$.parent.id=7  AND x".
		if (focus == null || focus.getEntity() == null) {
			parentCondition = "$.parent=NULL ";
		} else {
			parentCondition = "$.parent.id=" + focus.getEntity().getId() + " ";
		}
		if (result != null) {
			parentCondition = parentCondition + " AND " + result;
		}
		return parentCondition;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <C extends Conditions> C getConditions() {
		// Unchecked cast: the caller's chosen type must match the stored object, or a
		// ClassCastException surfaces where the result is assigned.
		return (C) conditions;
	}

	@Override
	protected void load(int offset, int limit) {
		// Reads the inherited filter field directly; getCommand must already be set, which the set
		// controller's getNavigator does.
		newService().find(filter, offset, limit, getCommand().getWho(), newResultCallback());
	}
	
	@Override
	protected InfoCategoryFilter newFilter() {
		return InfoCategoryFilterCreator.create();
	}
	
	@Override
	protected InfoCategoryServiceAsync newService() {
		return InfoCategoryServiceUtil.newService();
	}
	
	@Override
	public void onFocus(Node<InfoCategory> focus) {
		// A null focus returns to the top level by clearing the filter's parent value.
		if (focus == null) {
			getFilter().getParent().setValue(null, true);
		} else {
			getFilter().getParent().setValue(focus.getEntity(), true);
		}
		super.onFocus(focus);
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
