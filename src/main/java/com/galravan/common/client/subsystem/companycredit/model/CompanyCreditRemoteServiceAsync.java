/*
 * Callback form of the company-credit service for GWT client code. Each method returns void and
 * passes its result or failure to the supplied AsyncCallback, matching the blocking interface one
 * for one.
 */
package com.galravan.common.client.subsystem.companycredit.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.companycredit.filter.CompanyCreditConditions;
import com.galravan.common.client.subsystem.companycredit.filter.CompanyCreditFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.CompanyCredit;

public interface CompanyCreditRemoteServiceAsync extends
		ModelAsync<CompanyCredit> {

	/**
	 * find and findCount take their arguments in the same order as the blocking form, with the
	 * callback always last.
	 */
	void find(CompanyCreditConditions conditions, int start, int limit, int depth,
			AsyncCallback<List<CompanyCredit>> callback);

	void find(CompanyCreditFilter filter, int start, int limit, int depth,
			AsyncCallback<List<CompanyCredit>> callback);

	void findCount(CompanyCreditConditions conditions, int depth,
			AsyncCallback<Integer> callback);

	/**
	 * The count arrives boxed as Integer, where the blocking form returns int.
	 */
	void findCount(CompanyCreditFilter filter, int depth, AsyncCallback<Integer> callback);

	void load(Long objectId, int depth, AsyncCallback<CompanyCredit> callback);

}
