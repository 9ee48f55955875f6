/*
 * Implements the asynchronous cooky service on top of the shared client adapter. Each find and
 * findCount overload forwards to the base class's conditions-based or filter-based method with the
 * same arguments. The hooks name CookyService as the remote type and turn JSON replies into single
 * Cooky objects or lists of them.
 */
package com.galravan.android.subsystem.cooky.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.cooky.filter.CookyConditions;
import com.galravan.common.client.subsystem.cooky.filter.CookyFilter;
import com.galravan.common.client.subsystem.cooky.model.CookyService;
import com.galravan.common.client.subsystem.cooky.model.CookyServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Cooky;

/**
 * The suppressed unchecked warning comes from the cast of the parsed list in parseEntities.
 */
@SuppressWarnings("unchecked")
abstract class AbstractCookyClientAdapter extends AbstractClientAdapter<Cooky> implements CookyServiceAsync {

	@Override
	public void find(CookyConditions conditions, int offset, int limit, int who, AsyncCallback<List<Cooky>> callback) {
		findByConditions(conditions, offset, limit, who, callback);
	}

	@Override
	public void find(CookyFilter filter, int offset, int limit, int who, AsyncCallback<List<Cooky>> callback) {
		findByFilter(filter, offset, limit, who, callback);
	}

	@Override
	public void findCount(CookyConditions conditions, int who, AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(CookyFilter filter, int who, AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}
	
	@Override
	protected Class<?> getServiceType() {
		return CookyService.class;
	}

	@Override
	protected Cooky parseEntity(String json) {
		return Json.newInstance().fromJson(json, Cooky.class);
	}

	@Override
	protected List<Cooky> parseEntities(String json) {
		// The anonymous TargetType subclass carries the full List<Cooky> type, which a class
		// literal cannot express, so the list elements are parsed as Cooky.
		return (List<Cooky>) Json.newInstance().fromJson(json, new TargetType<List<Cooky>>() {}.getType());
	}

}
