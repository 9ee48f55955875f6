/*
 * Adapts the shared client adapter base to the company async service. Each find and findCount
 * overload forwards to the base method for either conditions or a filter, passing paging values
 * and who unchanged. The two parse methods turn a JSON response into a list of companies or into
 * one company.
 */
package com.galravan.android.subsystem.company.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.company.filter.CompanyConditions;
import com.galravan.common.client.subsystem.company.filter.CompanyFilter;
import com.galravan.common.client.subsystem.company.model.CompanyService;
import com.galravan.common.client.subsystem.company.model.CompanyServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Company;

abstract class AbstractCompanyClientAdapter extends
		AbstractClientAdapter<Company> implements CompanyServiceAsync {
	@Override
	protected Class<?> getServiceType() {
		// Gives the base adapter the CompanyService interface type, not the async interface this
		// class implements.
		return CompanyService.class;
	}

	@Override
	public void find(CompanyConditions conditions, int start, int perPageCount,
			int who, AsyncCallback<List<Company>> callback) {
		findByConditions(conditions, start, perPageCount, who, callback);
	}

	@Override
	public void find(CompanyFilter filter, int start, int perPageCount,
			int who, AsyncCallback<List<Company>> callback) {
		findByFilter(filter, start, perPageCount, who, callback);
	}

	@Override
	public void findCount(CompanyConditions conditions, int who,
			AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(CompanyFilter filter, int who,
			AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);

	}

	@Override
	protected List<Company> parseEntities(String response) {
		// The anonymous TargetType subclass carries the full List<Company> type, which a class
		// literal cannot express because List.class loses the element type.
		return Json.newInstance().fromJson(response,
				new TargetType<List<Company>>() {
				}.getType());
	}

	@Override
	protected Company parseEntity(String response) {
		return Json.newInstance().<Company> fromJson(response, Company.class);
	}
}
