/*
 * Callback form of ExpressRuleRemoteService: each method keeps the synchronous parameters, returns
 * void and adds a trailing AsyncCallback that carries the result, a list for find, an Integer for
 * findCount and an ExpressRule for load.
 */
package com.galravan.common.client.subsystem.expressrule.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.expressrule.filter.ExpressRuleConditions;
import com.galravan.common.client.subsystem.expressrule.filter.ExpressRuleFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ExpressRule;

public interface ExpressRuleRemoteServiceAsync extends ModelAsync<ExpressRule> {

	void find(ExpressRuleConditions pConditions, int pOffset,
			int pLimit, int pMode, AsyncCallback<List<ExpressRule>> callback);

	void find(ExpressRuleFilter pFilter, int pOffset, int pLimit, int pMode, AsyncCallback<List<ExpressRule>> callback);

	/**
	 * The count arrives as Integer because AsyncCallback's type argument cannot be the primitive
	 * int that the synchronous findCount returns.
	 */
	void findCount(ExpressRuleConditions pConditions, int pMode, AsyncCallback<Integer> callback);

	void findCount(ExpressRuleFilter pFilter, int pMode, AsyncCallback<Integer> callback);

	void load(Long pId, int pMode, AsyncCallback<ExpressRule> callback);

}
