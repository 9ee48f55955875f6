/*
 * Binds the generic client adapter to favorites. It names the remote service interface, turns JSON
 * into one favorite or a list of them, and maps each find and findCount overload onto the base
 * class's filter or conditions method. The caller's who value and async callback pass through
 * unchanged.
 */
package com.galravan.android.subsystem.companyfavorite.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.companyfavorite.filter.CompanyFavoriteConditions;
import com.galravan.common.client.subsystem.companyfavorite.filter.CompanyFavoriteFilter;
import com.galravan.common.client.subsystem.companyfavorite.model.CompanyFavoriteService;
import com.galravan.common.client.subsystem.companyfavorite.model.CompanyFavoriteServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.CompanyFavorite;

abstract class AbstractCompanyFavoriteClientAdapter extends
		AbstractClientAdapter< CompanyFavorite > implements CompanyFavoriteServiceAsync {

	@Override
	protected Class< ? > getServiceType() {
		return CompanyFavoriteService.class;
	}

	@Override
	protected CompanyFavorite parseEntity(String json) {
		// A new Json helper is made on each parse, so no parser state is shared between calls.
		return Json.newInstance().fromJson(json, CompanyFavorite.class);
	}

	@Override
	protected List<CompanyFavorite> parseEntities(String json) {
		// The anonymous TargetType subclass keeps the full List<CompanyFavorite> type, which a
		// class literal cannot carry because generic types are erased at run time.
		return Json.newInstance().fromJson(json, new TargetType<List<CompanyFavorite>>(){}.getType());
	}

	@Override
	public void find(CompanyFavoriteFilter filter, int firstResult,
			int maxResult, int who,
			AsyncCallback<List<CompanyFavorite>> callback) {
		// The overload is chosen by argument type at compile time: a filter goes to findByFilter
		// here, and conditions go to findByConditions below.
		findByFilter(filter, firstResult, maxResult, who, callback);

	}

	@Override
	public void find(CompanyFavoriteConditions conditions, int firstResult,
			int maxResult, int who,
			AsyncCallback<List<CompanyFavorite>> callback) {
		findByConditions(conditions, firstResult, maxResult, who, callback);

	}

	@Override
	public void findCount(CompanyFavoriteFilter filter, int who,
			AsyncCallback<Integer> callback) {
		// Counting uses the same split as find: a filter goes to findCountByFilter and conditions
		// go to findCountByConditions.
		findCountByFilter(filter, who, callback);

	}

	@Override
	public void findCount(CompanyFavoriteConditions conditions, int who,
			AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);

	}

}
