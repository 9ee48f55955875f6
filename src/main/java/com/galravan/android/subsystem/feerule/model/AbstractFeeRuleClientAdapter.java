/*
 * Client side of FeeRuleService. It tells the base adapter which service interface to call and how
 * to turn JSON result strings into FeeRule objects. Each find and findCount overload forwards to
 * the base helper matching its criteria type, so condition searches and filter searches stay on
 * separate paths.
 */
package com.galravan.android.subsystem.feerule.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.feerule.filter.FeeRuleConditions;
import com.galravan.common.client.subsystem.feerule.filter.FeeRuleFilter;
import com.galravan.common.client.subsystem.feerule.model.FeeRuleService;
import com.galravan.common.client.subsystem.feerule.model.FeeRuleServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.FeeRule;

/**
 * 
 * FeeRuleService的客户端代理类。
 * 
 */
abstract class AbstractFeeRuleClientAdapter extends AbstractClientAdapter<FeeRule> implements FeeRuleServiceAsync {

	@Override
	protected Class<?> getServiceType() {
		return FeeRuleService.class;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected List<FeeRule> parseEntities(String result) {
		// The anonymous TargetType subclass is created only to supply the List<FeeRule> type
		// through getType as fromJson's target; the cast to the list type is unchecked, hence the
		// suppression.
		return (List<FeeRule>) Json.newInstance().fromJson(result, new TargetType<List<FeeRule>>() {
		}.getType());
	}

	@Override
	protected FeeRule parseEntity(String result) {
		return Json.newInstance().fromJson(result, FeeRule.class);
	}

	@Override
	public void find(FeeRuleConditions criteria, int start, int count, int who, AsyncCallback<List<FeeRule>> callback) {
		findByConditions(criteria, start, count, who, callback);
	}

	@Override
	public void find(FeeRuleFilter criteria, int start, int count, int who, AsyncCallback<List<FeeRule>> callback) {
		findByFilter(criteria, start, count, who, callback);
	}

	@Override
	public void findCount(FeeRuleConditions criteria, int who, AsyncCallback<Integer> callback) {
		findCountByConditions(criteria, who, callback);
	}

	@Override
	public void findCount(FeeRuleFilter criteria, int who, AsyncCallback<Integer> callback) {
		findCountByFilter(criteria, who, callback);
	}
}
