/*
 * Client adapter that turns the activity ad service calls into the base class's generic lookups.
 * JSON replies are decoded into a single ActivityAd or a list of them, and each find or findCount
 * overload forwards to the by-conditions or by-filter helper of the same shape.
 */
package com.galravan.android.subsystem.activityad.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.activityad.filter.ActivityAdConditions;
import com.galravan.common.client.subsystem.activityad.filter.ActivityAdFilter;
import com.galravan.common.client.subsystem.activityad.model.ActivityAdService;
import com.galravan.common.client.subsystem.activityad.model.ActivityAdServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ActivityAd;

abstract class AbstractActivityAdClientAdapter extends AbstractClientAdapter<ActivityAd> implements ActivityAdServiceAsync {

	@Override
	protected Class<?> getServiceType() {
		return ActivityAdService.class;
	}

	@Override
	protected List<ActivityAd> parseEntities(String string) {
		// The anonymous TargetType subclass keeps the List<ActivityAd> type argument available at
		// runtime, so the decoder knows the element type.
		return Json.newInstance().fromJson(string, new TargetType<List<ActivityAd>>() {}.getType());
	}

	@Override
	protected ActivityAd parseEntity(String string) {
		return Json.newInstance().fromJson(string, ActivityAd.class);
	}

	/**
	 * The conditions and filter overloads share names; the argument's static type picks which base
	 * helper runs.
	 */
	@Override
	public void find(ActivityAdConditions conditions, int offset, int limit, int who,
			AsyncCallback<List<ActivityAd>> result) {

		findByConditions(conditions, offset, limit, who, result);

	}

	@Override
	public void findCount(ActivityAdConditions conditions, int who, AsyncCallback<Integer> result) {

		findCountByConditions(conditions, who, result);

	}

	@Override
	public void find(ActivityAdFilter filter, int offset, int limit, int who,
			AsyncCallback<List<ActivityAd>> result) {

		findByFilter(filter, offset, limit, who, result);

	}

	@Override
	public void findCount(ActivityAdFilter filter, int who, AsyncCallback<Integer> result) {

		findCountByFilter(filter, who, result);

	}

}
