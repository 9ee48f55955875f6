/*
 * Client-side adapter that meets the asynchronous commission-rule service interface by forwarding
 * each filter or conditions query to the generic lookup methods of its base class. The base class
 * is given the service type, and it uses the two JSON parsers here to turn a response string into
 * one rule or a list of rules.
 */
package com.galravan.android.subsystem.commissionrule.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.commissionrule.filter.CommissionRuleConditions;
import com.galravan.common.client.subsystem.commissionrule.filter.CommissionRuleFilter;
import com.galravan.common.client.subsystem.commissionrule.model.CommissionRuleService;
import com.galravan.common.client.subsystem.commissionrule.model.CommissionRuleServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.CommissionRule;

abstract class AbstractCommissionRuleClientAdapter extends AbstractClientAdapter<CommissionRule> implements CommissionRuleServiceAsync {

	@Override
	protected Class<?> getServiceType() {
		return CommissionRuleService.class;
	}

	@Override
	public void find(CommissionRuleFilter filter, int start, int count, int codeUser, AsyncCallback<List<CommissionRule>> callback) {
		findByFilter(filter, start, count, codeUser, callback);
	}

	@Override
	public void find(CommissionRuleConditions conditions, int start, int count, int codeUser, AsyncCallback<List<CommissionRule>> callback) {
		findByConditions(conditions, start, count, codeUser, callback);
	}

	/**
	 * Counts follow the same split as the list queries: a filter and conditions each go to their
	 * own base method.
	 */
	@Override
	public void findCount(CommissionRuleFilter filter, int codeUser, AsyncCallback<Integer> callback) {
		findCountByFilter(filter, codeUser, callback);
	}

	@Override
	public void findCount(CommissionRuleConditions conditions, int codeUser, AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, codeUser, callback);
	}

	@SuppressWarnings("serial")
	@Override
	protected List<CommissionRule> parseEntities(String result) {
		// The anonymous TargetType subclass captures the generic List<CommissionRule> type, which
		// a plain class literal cannot express, so the parser knows the element type of the list.
		return Json.newInstance().fromJson(result, new TargetType<List<CommissionRule>>() {
		}.getType());
	}

	@Override
	protected CommissionRule parseEntity(String result) {
		return Json.newInstance().fromJson(result, CommissionRule.class);
	}

}
