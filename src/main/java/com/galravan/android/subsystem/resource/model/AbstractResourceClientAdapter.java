/*
 * Gives the asynchronous ResourceService API to client code on top of AbstractClientAdapter. Each
 * find and findCount overload forwards unchanged to the base class's conditions-based or
 * filter-based helper. The class supplies the service type and two JSON parsing hooks, so replies
 * can be turned into Resource objects.
 */
package com.galravan.android.subsystem.resource.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.resource.filter.ResourceConditions;
import com.galravan.common.client.subsystem.resource.filter.ResourceFilter;
import com.galravan.common.client.subsystem.resource.model.ResourceService;
import com.galravan.common.client.subsystem.resource.model.ResourceServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Resource;

abstract class AbstractResourceClientAdapter extends AbstractClientAdapter<Resource> implements ResourceServiceAsync {

	@Override
	public void find(ResourceConditions conditions, int from, int count, int who,
			AsyncCallback<List<Resource>> callback) {
		findByConditions(conditions, from, count, who, callback);
	}

	@Override
	public void find(ResourceFilter filter, int from, int count, int who, AsyncCallback<List<Resource>> callback) {
		findByFilter(filter, from, count, who, callback);
	}

	@Override
	public void findCount(ResourceConditions conditions, int who, AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(ResourceFilter filter, int who, AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	@Override
	protected Class<?> getServiceType() {
		return ResourceService.class;
	}

	@Override
	protected List<Resource> parseEntities(String json) {
		Json jsonCodec = Json.newInstance();
		// The empty braces make an anonymous subclass whose generic superclass records
		// List<Resource>, so getType can report the full list type rather than a bare List.
		TargetType<List<Resource>> targetType = new TargetType<List<Resource>>() {
		};
		return (List<Resource>) jsonCodec.fromJson(json, targetType.getType());
	}

	@Override
	protected Resource parseEntity(String json) {
		Json jsonCodec = Json.newInstance();
		return jsonCodec.fromJson(json, Resource.class);
	}

}
