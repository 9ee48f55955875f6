/*
 * Client-side adapter that exposes the CompanyType async service on top of the generic client
 * adapter. Each overloaded find and findCount forwards to the base method that matches its
 * argument type, either conditions or filter, with paging, the who value and the callback passed
 * through unchanged. getServiceType reports CompanyTypeService as the service type. The parse
 * methods turn JSON strings into a list or into a single CompanyType.
 */
package com.galravan.android.subsystem.companytype.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.companytype.filter.CompanyTypeConditions;
import com.galravan.common.client.subsystem.companytype.filter.CompanyTypeFilter;
import com.galravan.common.client.subsystem.companytype.model.CompanyTypeService;
import com.galravan.common.client.subsystem.companytype.model.CompanyTypeServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.CompanyType;

abstract class AbstractCompanyTypeClientAdapter extends AbstractClientAdapter<CompanyType> implements CompanyTypeServiceAsync {

	@Override
	public void find(CompanyTypeConditions conditions, int page, int count, int who, AsyncCallback<List<CompanyType>> callback) {
		findByConditions(conditions, page, count, who, callback);
	}

	@Override
	public void find(CompanyTypeFilter filter, int page, int count, int who, AsyncCallback<List<CompanyType>> callback) {
		findByFilter(filter, page, count, who, callback);
	}

	@Override
	public void findCount(CompanyTypeConditions conditions, int who, AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(CompanyTypeFilter filter, int who, AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	@Override
	protected Class<?> getServiceType() {
		return CompanyTypeService.class;
	}

	@Override
	protected List<CompanyType> parseEntities(String entitiesAsString) {
		// The anonymous TargetType subclass captures the full List<CompanyType> type. A plain
		// class literal would lose the element type to erasure.
		return Json.newInstance().fromJson(entitiesAsString, new TargetType<List<CompanyType>>() {
		}.getType());
	}

	@Override
	protected CompanyType parseEntity(String entityAsString) {
		return Json.newInstance().fromJson(entityAsString, CompanyType.class);
	}

}
