/*
 * Implements the asynchronous commission service on top of the generic client adapter. Every find
 * and findCount overload passes its arguments unchanged to the base method for conditions or for a
 * filter, along with the caller's callback. getServiceType tells the base class which service
 * these calls target. The two parse methods turn the returned JSON text into one Commission or a
 * list of them.
 */
package com.galravan.android.subsystem.commission.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.commission.filter.CommissionConditions;
import com.galravan.common.client.subsystem.commission.filter.CommissionFilter;
import com.galravan.common.client.subsystem.commission.model.CommissionService;
import com.galravan.common.client.subsystem.commission.model.CommissionServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Commission;

abstract class AbstractCommissionClientAdapter extends AbstractClientAdapter<Commission> implements CommissionServiceAsync {

	@Override
	public void find(CommissionConditions conditions, int start, int count, int who, AsyncCallback<List<Commission>> callback) {
		findByConditions(conditions, start, count, who, callback);
	}

	@Override
	public void find(CommissionFilter filter, int start, int count, int who, AsyncCallback<List<Commission>> callback) {
		findByFilter(filter, start, count, who, callback);
	}

	@Override
	public void findCount(CommissionConditions conditions, int who, AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(CommissionFilter filter, int who, AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	@Override
	protected Class<?> getServiceType() {
		return CommissionService.class;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected List<Commission> parseEntities(String json) {
		// The anonymous TargetType subclass keeps the full List<Commission> type. A class literal
		// cannot carry it because of erasure, so without it the elements could not be built as
		// Commission. The cast is unchecked for the same reason.
		return (List<Commission>) Json.newInstance().fromJson(json, new TargetType<List<Commission>>() {}.getType());
	}

	@Override
	protected Commission parseEntity(String json) {
		return Json.newInstance().fromJson(json, Commission.class);
	}

}
