/*
 * Client-side Courier service adapter built on AbstractClientAdapter. The query methods of
 * CourierServiceAsync route to the base class's conditions-based or filter-based helpers by
 * argument type. The overrides supply JSON decoding into Courier objects and the service type.
 */
package com.galravan.android.subsystem.courier.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.courier.filter.CourierConditions;
import com.galravan.common.client.subsystem.courier.filter.CourierFilter;
import com.galravan.common.client.subsystem.courier.model.CourierService;
import com.galravan.common.client.subsystem.courier.model.CourierServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Courier;

/**
 * Courier服务客户端代理。
 *
 */
abstract class AbstractCourierClientAdapter
		extends AbstractClientAdapter<Courier>
		implements CourierServiceAsync {

	@Override
	public void find(CourierConditions conditions, int start, int limit,
			int who, AsyncCallback<List<Courier>> callback) {
		findByConditions(conditions, start, limit, who, callback);
	}
	/**
	 * The overload is chosen at compile time, so a caller passing a bare null must cast it to pick
	 * conditions or filter.
	 */
	@Override
	public void find(CourierFilter filter, int start, int limit, int who,
			AsyncCallback<List<Courier>> callback) {
		findByFilter(filter, start, limit, who, callback);
	}
	@Override
	public void findCount(CourierConditions conditions, int who,
			AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}
	@Override
	public void findCount(CourierFilter filter, int who,
			AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}
	
	@Override
	protected Courier parseEntity(String json) {
		return Json.newInstance().fromJson(json, Courier.class);
	}
	
	@Override
	protected List<Courier> parseEntities(String json) {
		// The anonymous TargetType subclass captures the full generic type List<Courier>, which a
		// plain class literal cannot express; the raw List cast fits it to the return type.
		return (List) Json.newInstance().fromJson(json, new TargetType<List<Courier>>() {}.getType());
	}
	
	@Override
	protected Class<?> getServiceType() {
		// The synchronous service interface, not the Async one this class implements.
		return CourierService.class;
	}
	
}
