/*
 * Client-side async service for company standards, built on the shared client adapter. The find
 * and findCount overloads forward to the base class's lookups by conditions or by filter. The base
 * class is told which service interface to target and how to turn JSON text into one entity or a
 * list.
 */
package com.galravan.android.subsystem.companystandard.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.companystandard.filter.CompanyStandardConditions;
import com.galravan.common.client.subsystem.companystandard.filter.CompanyStandardFilter;
import com.galravan.common.client.subsystem.companystandard.model.CompanyStandardService;
import com.galravan.common.client.subsystem.companystandard.model.CompanyStandardServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.CompanyStandard;

abstract class AbstractCompanyStandardClientAdapter extends AbstractClientAdapter<CompanyStandard> implements CompanyStandardServiceAsync {

	/**
	 * Overloads are picked by the static type of the first argument, so an uncast null does not
	 * compile here.
	 */
	@Override
	public void find(CompanyStandardConditions c, int start, int count, int who, AsyncCallback<List<CompanyStandard>> callback) {
		findByConditions(c, start, count, who, callback);
	}

	@Override
	public void find(CompanyStandardFilter f, int start, int count, int who, AsyncCallback<List<CompanyStandard>> callback) {
		findByFilter(f, start, count, who, callback);
	}

	@Override
	public void findCount(CompanyStandardConditions c, int who, AsyncCallback<Integer> callback) {
		findCountByConditions(c, who, callback);
	}

	@Override
	public void findCount(CompanyStandardFilter f, int who, AsyncCallback<Integer> callback) {
		findCountByFilter(f, who, callback);
	}

	@Override
	protected Class<?> getServiceType() {
		return CompanyStandardService.class;
	}

	/**
	 * The anonymous TargetType subclass captures the full type List<CompanyStandard>, which a
	 * class literal cannot carry because of erasure.
	 */
	@Override
	protected List<CompanyStandard> parseEntities(String json) {
		return Json.newInstance().fromJson(json, new TargetType<List<CompanyStandard>>() {}.getType());
	}

	@Override
	protected CompanyStandard parseEntity(String json) {
		return Json.newInstance().fromJson(json, CompanyStandard.class);
	}

}
