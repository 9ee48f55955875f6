/*
 * Concrete favorite adapter whose four overrides only forward to the parent with the same
 * arguments, so it behaves like the abstract adapter. They give one place to change filter-based
 * paging and counting.
 */
package com.galravan.android.subsystem.companyfavorite.model;

import com.galravan.common.client.core.Filter;
import com.galravan.common.client.subsystem.companyfavorite.filter.CompanyFavoriteFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.CompanyFavorite;

class CompanyFavoriteClientAdapter extends AbstractCompanyFavoriteClientAdapter {

	@Override
	public void find(CompanyFavoriteFilter filter, int firstResult,
			int maxResult, int who,
			AsyncCallback<List<CompanyFavorite>> callback) {
		// The call is virtual: super.find calls findByFilter, which resolves to the override below
		// and only then reaches the base implementation.
		super.find(filter, firstResult, maxResult, who, callback);
	}

	@Override
	public void findCount(CompanyFavoriteFilter filter, int who,
			AsyncCallback<Integer> callback) {
		super.findCount(filter, who, callback);
	}

	@Override
	protected void findCountByFilter(Filter filter, int who,
			AsyncCallback<Integer> callback) {
		// Reached from findCount through the parent's mapping; it forwards unchanged.
		super.findCountByFilter(filter, who, callback);
	}

	@Override
	protected void findByFilter(Filter filter, int firstResult, int maxResult,
			int who, AsyncCallback<List<CompanyFavorite>> callback) {
		super.findByFilter(filter, firstResult, maxResult, who, callback);
	}

}
