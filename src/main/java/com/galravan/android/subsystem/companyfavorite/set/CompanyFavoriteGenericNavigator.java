package com.galravan.android.subsystem.companyfavorite.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.companyfavorite.model.CompanyFavoriteServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.companyfavorite.filter.CompanyFavoriteFilter;
import com.galravan.common.client.subsystem.companyfavorite.filter.CompanyFavoriteFilterCreator;
import com.galravan.common.client.subsystem.companyfavorite.model.CompanyFavoriteServiceAsync;

import web.application.entity.CompanyFavorite;

/**
 * Pages favorites from the remote service by filter. newFilter supplies the filter, updateTotal
 * asks for the row count and load asks for one page, both sending the command's who. Callback
 * factories from the base class receive the results. Conditions are only stored and handed back
 * here.
 */
class CompanyFavoriteGenericNavigator extends GenericNavigator<CompanyFavorite, CompanyFavoriteFilter> implements
		CompanyFavoriteNavigator {

	@Override
	protected CompanyFavoriteFilter newFilter() {
		return CompanyFavoriteFilterCreator.create();
	}

	/**
	 * Neither query in this class reads it; it is kept for callers of getConditions.
	 */
	private Conditions conditions;

	@Override
	public void setConditions(Conditions conditions) {
		this.conditions = conditions;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <C extends Conditions> C getConditions() {
		return (C) conditions;
	}

	@Override
	protected void updateTotal() {
		// A new service object is made per request, and the command must already be set, since its
		// who is read here.
		newService().findCount(filter, getCommand().getWho(), newCountCallback());
	}

	@Override
	protected CompanyFavoriteServiceAsync newService() {
		return CompanyFavoriteServiceUtil.newService();
	}

	@Override
	protected void load(int start, int perPageCount) {
		// start is passed as firstResult and perPageCount as maxResult.
		newService().find(filter, start, perPageCount, getCommand().getWho(), newResultCallback());
	}

}
