/*
 * Adapts the GiftRule async service interface onto the generic client adapter. Each find and
 * findCount overload forwards to the inherited method for its argument type, either conditions or
 * filter. The service type and the two JSON parsers shown here supply what the base class needs
 * for GiftRule.
 */
package com.galravan.android.subsystem.giftrule.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.giftrule.filter.GiftRuleConditions;
import com.galravan.common.client.subsystem.giftrule.filter.GiftRuleFilter;
import com.galravan.common.client.subsystem.giftrule.model.GiftRuleService;
import com.galravan.common.client.subsystem.giftrule.model.GiftRuleServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.GiftRule;

abstract class AbstractGiftRuleClientAdapter extends AbstractClientAdapter<GiftRule> implements GiftRuleServiceAsync {

	/**
	 * The overload is chosen by the static type of the first argument, so a GiftRuleConditions
	 * goes to the by-conditions path and a GiftRuleFilter goes to the by-filter path.
	 */
	public void find(GiftRuleConditions conditions, int offset, int limit, int who, AsyncCallback<List<GiftRule>> callback) {
		findByConditions(conditions, offset, limit, who, callback);
	}

	public void find(GiftRuleFilter filter, int offset, int limit, int who, AsyncCallback<List<GiftRule>> callback) {
		findByFilter(filter, offset, limit, who, callback);
	}

	public void findCount(GiftRuleConditions conditions, int who, AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	public void findCount(GiftRuleFilter filter, int who, AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	@Override
	protected Class<?> getServiceType() {
		return GiftRuleService.class;
	}

	@Override
	protected List<GiftRule> parseEntities(String json) {
		// The anonymous TargetType subclass keeps the full List<GiftRule> type for the parser,
		// because List.class alone would lose the element type to erasure.
		return Json.newInstance().fromJson(json, new TargetType<List<GiftRule>>() {
		}.getType());
	}

	@Override
	protected GiftRule parseEntity(String json) {
		return Json.newInstance().fromJson(json, GiftRule.class);
	}
}
