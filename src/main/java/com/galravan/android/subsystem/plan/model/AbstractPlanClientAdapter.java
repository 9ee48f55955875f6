/*
 * Adapts the generic entity client base to the plan async service. Each overloaded find and
 * findCount forwards to the base method for conditions or for a filter, passing start, count, who
 * and the callback unchanged. The base class is told to address PlanService and to decode
 * responses with Json, as one Plan or as a list of them.
 */
package com.galravan.android.subsystem.plan.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.plan.filter.PlanConditions;
import com.galravan.common.client.subsystem.plan.filter.PlanFilter;
import com.galravan.common.client.subsystem.plan.model.PlanService;
import com.galravan.common.client.subsystem.plan.model.PlanServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Plan;

abstract class AbstractPlanClientAdapter extends AbstractClientAdapter<Plan> implements PlanServiceAsync {

	@Override
	public void find(PlanConditions conditions, int start, int count, int who, AsyncCallback<List<Plan>> callback) {
		findByConditions(conditions, start, count, who, callback);
	}

	@Override
	public void find(PlanFilter filter, int start, int count, int who, AsyncCallback<List<Plan>> callback) {
		findByFilter(filter, start, count, who, callback);
	}

	@Override
	public void findCount(PlanConditions conditions, int who, AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(PlanFilter filter, int who, AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	@Override
	protected Class<?> getServiceType() {
		return PlanService.class;
	}

	@Override
	protected List<Plan> parseEntities(String jsonString) {
		// The empty anonymous TargetType subclass carries List<Plan> as its declared supertype, so
		// the element type survives erasure for the parser.
		return Json.newInstance().fromJson(jsonString, new TargetType<List<Plan>>() {}.getType());
	}

	@Override
	protected Plan parseEntity(String jsonString) {
		return Json.newInstance().fromJson(jsonString, Plan.class);
	}

}
