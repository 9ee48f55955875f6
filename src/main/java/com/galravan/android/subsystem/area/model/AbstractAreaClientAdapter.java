/*
 * Adapts the generic client adapter to the area service interface. Each find and findCount
 * overload forwards to the inherited helper that matches its argument type, conditions or filter.
 * The service type and the two JSON parsers tell the base class which remote service to call and
 * how to turn replies into Area objects.
 */
package com.galravan.android.subsystem.area.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.area.filter.AreaConditions;
import com.galravan.common.client.subsystem.area.filter.AreaFilter;
import com.galravan.common.client.subsystem.area.model.AreaService;
import com.galravan.common.client.subsystem.area.model.AreaServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Area;

abstract class AbstractAreaClientAdapter extends AbstractClientAdapter<Area> implements AreaServiceAsync {

	@Override
	public void find(AreaConditions conditions, int offset, int count, int who, AsyncCallback<List<Area>> callback) {
		findByConditions(conditions, offset, count, who, callback);
	}

	@Override
	public void findCount(AreaConditions conditions, int who, AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void find(AreaFilter filter, int offset, int count, int who, AsyncCallback<List<Area>> callback) {
		findByFilter(filter, offset, count, who, callback);
	}

	@Override
	public void findCount(AreaFilter filter, int who, AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	@Override
	protected Class<?> getServiceType() {
		return AreaService.class;
	}

	@Override
	protected List<Area> parseEntities(String json) {
		// The anonymous TargetType subclass carries the List<Area> type argument, which a plain
		// class literal cannot express, so the parser can build Area elements.
		return Json.newInstance().fromJson(json, new TargetType<List<Area>>() {}.getType());
	}

	@Override
	protected Area parseEntity(String json) {
		return Json.newInstance().fromJson(json, Area.class);
	}

}
