/*
 * Tree navigator over sites whose filter's parent value follows the focused node, so loads and
 * counts are scoped by that parent. Loading and counting use a new site service on each call,
 * passing the filter and the command's who value. Conditions are only stored and handed back to
 * callers.
 */
package com.galravan.android.subsystem.site.set;

import com.galravan.android.core.controller.GenericTreeNavigator;
import com.galravan.android.subsystem.site.model.SiteServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.Node;
import com.galravan.common.client.subsystem.site.filter.SiteFilter;
import com.galravan.common.client.subsystem.site.filter.SiteFilterCreator;
import com.galravan.common.client.subsystem.site.model.SiteServiceAsync;

import web.application.entity.Site;

class SiteGenericNavigator extends GenericTreeNavigator<Site, SiteFilter>
		implements SiteNavigator {

	private Conditions conditions;

	@Override
	@Deprecated
	protected String buildQueryConditions() {
		// Example: focus on a site with id 7 and base conditions X gives "$.parent.id=7  AND X";
		// with no focus and no base, the result is "$.parent=NULL ".
		String superConditions = super.buildQueryConditions();
		String selfConditions = null;
		if (focus != null && focus.getEntity() != null) {
			selfConditions = "$.parent.id=" + focus.getEntity().getId() + " ";
		} else {
			selfConditions = "$.parent=NULL ";
		}
		selfConditions = (superConditions == null ? selfConditions : selfConditions
				+ " AND " + superConditions);
		return selfConditions;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <C extends Conditions> C getConditions() {
		// Unchecked cast: a caller that asks for the wrong Conditions subtype fails with a
		// ClassCastException at its assignment.
		return (C) this.conditions;
	}

	@Override
	protected void load(int start, int length) {
		newService().find(filter, start, length, getCommand().getWho(),
				newResultCallback());

	}

	@Override
	protected SiteFilter newFilter() {
		return SiteFilterCreator.create();
	}

	@Override
	protected SiteServiceAsync newService() {
		return SiteServiceUtil.newService();
	}

	@Override
	public void onFocus(Node<Site> item) {
		// A null item clears the filter's parent; in both branches the parent is set before the
		// base class records the focus.
		if (item == null) {
			SiteFilter filter = this.getFilter();
			filter.getParent().setValue(null, true);
		} else {
			Site e = item.getEntity();
			SiteFilter filter = this.getFilter();
			filter.getParent().setValue(e, true);
		}
		super.onFocus(item);
	}

	@Override
	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}

	@Override
	protected void updateTotal() {
		newService().findCount(filter, getCommand().getWho(),
				newCountCallback());
	}

}
