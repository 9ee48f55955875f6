/*
 * Client-side credit service. It maps the typed service calls onto the generic adapter's find and
 * count helpers and turns JSON replies back into credit entities. Each overload of find and
 * findCount, whether it takes conditions or a filter, forwards to the matching generic helper. The
 * paging start and size, the caller id and the callback are passed through unchanged.
 */
package com.galravan.android.subsystem.companycredit.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.companycredit.filter.CompanyCreditConditions;
import com.galravan.common.client.subsystem.companycredit.filter.CompanyCreditFilter;
import com.galravan.common.client.subsystem.companycredit.model.CompanyCreditService;
import com.galravan.common.client.subsystem.companycredit.model.CompanyCreditServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.CompanyCredit;

abstract class AbstractCompanyCreditClientAdapter extends AbstractClientAdapter<CompanyCredit> implements CompanyCreditServiceAsync {
	
	@Override
	public void find(CompanyCreditConditions conditions, int first, int count, int who, AsyncCallback<List<CompanyCredit>> callback) {
		findByConditions(conditions, first, count, who, callback);
	}
	
	@Override
	public void find(CompanyCreditFilter filter, int first, int count, int who, AsyncCallback<List<CompanyCredit>> callback) {
		findByFilter(filter, first, count, who, callback);
	}
	
	@Override
	public void findCount(CompanyCreditConditions conditions, int who, AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}
	
	@Override
	public void findCount(CompanyCreditFilter filter, int who, AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}
	
	/**
	 * Tells the generic adapter which service interface its requests target.
	 */
	@Override
	protected Class<?> getServiceType() {
		return CompanyCreditService.class;
	}
	
	@Override
	protected List<CompanyCredit> parseEntities(String text) {
		// An anonymous TargetType subclass is used so that the full generic type
		// List<CompanyCredit> is still available at run time and can be handed to the JSON parser.
		return Json.newInstance().fromJson(text, new TargetType<List<CompanyCredit>>() {
		}.getType());
	}
	
	@Override
	protected CompanyCredit parseEntity(String text) {
		// A single entity needs no type token, because its plain class is enough for the parser.
		return Json.newInstance().fromJson(text, CompanyCredit.class);
	}
	
}
