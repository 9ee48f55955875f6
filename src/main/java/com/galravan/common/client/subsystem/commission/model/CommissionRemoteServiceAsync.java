/*
 * Asynchronous form of CommissionRemoteService for GWT RPC. Each method takes the same arguments
 * as its synchronous counterpart plus a trailing AsyncCallback, which receives the return value or
 * the failure in place of a return or a throw.
 */
package com.galravan.common.client.subsystem.commission.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.commission.filter.CommissionConditions;
import com.galravan.common.client.subsystem.commission.filter.CommissionFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Commission;

public interface CommissionRemoteServiceAsync extends ModelAsync<Commission> {

	void load(Long id, int mode, AsyncCallback<Commission> callback);
	
	void find(CommissionConditions conditions, int start, int count, int order, AsyncCallback<List<Commission>> callback);
	
	void find(CommissionFilter filter, int start, int count, int order, AsyncCallback<List<Commission>> callback);
	
	/**
	 * The count comes back boxed as Integer because callback type parameters cannot be primitives.
	 */
	void findCount(CommissionConditions conditions, int mode, AsyncCallback<Integer> callback);
	
	void findCount(CommissionFilter filter, int mode, AsyncCallback<Integer> callback);

}
