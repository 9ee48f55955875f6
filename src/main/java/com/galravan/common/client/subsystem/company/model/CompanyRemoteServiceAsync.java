/*
 * Callback form of the company service for GWT client code: each method returns void, and its
 * result or failure arrives at the AsyncCallback instead.
 */
package com.galravan.common.client.subsystem.company.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.company.filter.CompanyConditions;
import com.galravan.common.client.subsystem.company.filter.CompanyFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Company;

public interface CompanyRemoteServiceAsync extends
		ModelAsync<Company> {

	void find(CompanyConditions conditions, int start, int limit, int depth,
			AsyncCallback<List<Company>> callback);

	void find(CompanyFilter filter, int start, int limit, int depth,
			AsyncCallback<List<Company>> callback);

	/**
	 * The count comes back as a boxed Integer because AsyncCallback takes a type argument, where
	 * the blocking form returns int.
	 */
	void findCount(CompanyConditions conditions, int depth,
			AsyncCallback<Integer> callback);

	void findCount(CompanyFilter filter, int depth, AsyncCallback<Integer> callback);

	/**
	 * load takes no exception clause in the blocking form, but a failed call still reaches the
	 * callback's failure path.
	 */
	void load(Long objectId, int depth, AsyncCallback<Company> callback);

}
