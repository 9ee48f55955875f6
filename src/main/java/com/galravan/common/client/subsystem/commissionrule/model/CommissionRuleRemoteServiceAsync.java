/*
 * Asynchronous form of CommissionRuleRemoteService for GWT RPC. Each method repeats its
 * synchronous counterpart's arguments and adds an AsyncCallback, which receives the result or the
 * failure in place of a return value or a thrown exception.
 */
package com.galravan.common.client.subsystem.commissionrule.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.commissionrule.filter.CommissionRuleConditions;
import com.galravan.common.client.subsystem.commissionrule.filter.CommissionRuleFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.CommissionRule;

public interface CommissionRuleRemoteServiceAsync extends
		ModelAsync<CommissionRule> {

	void load(Long id, int mode, AsyncCallback<CommissionRule> callback);

	void find(CommissionRuleConditions conditions, int start, int count,
			int order, AsyncCallback<List<CommissionRule>> callback);

	void find(CommissionRuleFilter filter, int start, int count, int order,
			AsyncCallback<List<CommissionRule>> callback);

	/**
	 * The int count of the synchronous form arrives boxed as Integer.
	 */
	void findCount(CommissionRuleConditions conditions, int mode,
			AsyncCallback<Integer> callback);

	void findCount(CommissionRuleFilter filter, int mode,
			AsyncCallback<Integer> callback);

}
