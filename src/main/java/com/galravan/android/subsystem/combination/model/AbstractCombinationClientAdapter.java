/*
 * Adapts the base client adapter to the CombinationServiceAsync interface for Combination
 * entities. The find and findCount overloads choose the condition-based or filter-based base query
 * by the static type of their first argument. They pass paging, the who value and the callback
 * through unchanged. getServiceType names the service the base calls, and the two parse methods
 * turn its JSON replies into entities.
 */
package com.galravan.android.subsystem.combination.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.combination.filter.CombinationConditions;
import com.galravan.common.client.subsystem.combination.filter.CombinationFilter;
import com.galravan.common.client.subsystem.combination.model.CombinationService;
import com.galravan.common.client.subsystem.combination.model.CombinationServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Combination;

abstract class AbstractCombinationClientAdapter extends AbstractClientAdapter<Combination> implements CombinationServiceAsync {

	public void find(CombinationConditions conditions, int firstResult, int maxResult, int who, AsyncCallback<List<Combination>> async) {
		findByConditions(conditions, firstResult, maxResult, who, async);
	}

	public void find(CombinationFilter filter, int firstResult, int maxResult, int who, AsyncCallback<List<Combination>> async) {
		findByFilter(filter, firstResult, maxResult, who, async);
	}

	public void findCount(CombinationConditions conditions, int who, AsyncCallback<Integer> async) {
		findCountByConditions(conditions, who, async);
	}

	public void findCount(CombinationFilter filter, int who, AsyncCallback<Integer> async) {
		findCountByFilter(filter, who, async);
	}

	@Override
	protected Class<?> getServiceType() {
		return CombinationService.class;
	}

	@Override
	protected List<Combination> parseEntities(String json) {
		// The anonymous TargetType subclass carries the full List<Combination> type, which a plain
		// class literal cannot express, so the JSON array is read into Combination elements.
		return Json.newInstance().fromJson(json, new TargetType<List<Combination>>(){}.getType());
	}

	@Override
	protected Combination parseEntity(String json) {
		return Json.newInstance().fromJson(json, Combination.class);
	}

}
