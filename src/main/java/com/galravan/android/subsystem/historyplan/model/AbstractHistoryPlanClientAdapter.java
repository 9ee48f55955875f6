/*
 * Adapts the generic client adapter to the HistoryPlan async service contract. The overloaded find
 * and findCount calls are forwarded to base methods with distinct names, picked by whether
 * conditions or a filter is passed. The protected overrides give the base class this entity's
 * service type and its JSON parsing of single results and lists.
 */
package com.galravan.android.subsystem.historyplan.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.historyplan.filter.HistoryPlanConditions;
import com.galravan.common.client.subsystem.historyplan.filter.HistoryPlanFilter;
import com.galravan.common.client.subsystem.historyplan.model.HistoryPlanService;
import com.galravan.common.client.subsystem.historyplan.model.HistoryPlanServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.HistoryPlan;

/**
 * Класс, преобразующий вызовы асинхронного сервиса в вызовы для синхронного
 * 
 * 
 */
abstract class AbstractHistoryPlanClientAdapter extends AbstractClientAdapter<HistoryPlan> implements HistoryPlanServiceAsync {

	/**
	 * The overloads differ only in the type of the first parameter; offset, limit, who and
	 * callback pass through untouched.
	 */
	@Override
	public void find(HistoryPlanConditions conditions, int offset, int limit, int who, AsyncCallback<List<HistoryPlan>> callback) {
		findByConditions(conditions, offset, limit, who, callback);
	}

	@Override
	public void find(HistoryPlanFilter filter, int offset, int limit, int who, AsyncCallback<List<HistoryPlan>> callback) {
		findByFilter(filter, offset, limit, who, callback);
	}

	@Override
	public void findCount(HistoryPlanConditions conditions, int who, AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(HistoryPlanFilter filter, int who, AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	@Override
	protected Class<?> getServiceType() {
		return HistoryPlanService.class;
	}
	
	@SuppressWarnings({ "unchecked", "serial" })
	@Override
	protected List<HistoryPlan> parseEntities(String result) {
		// The anonymous TargetType subclass keeps the List<HistoryPlan> type argument available at
		// runtime, which a plain class literal cannot express; the cast stays unchecked because
		// the elements are not verified.
		return (List<HistoryPlan>) Json.newInstance().fromJson(result, new TargetType<List<HistoryPlan>>() {}.getType());
	}
	
	@Override
	protected HistoryPlan parseEntity(String result) {
		return Json.newInstance().fromJson(result, HistoryPlan.class);
	}
}
