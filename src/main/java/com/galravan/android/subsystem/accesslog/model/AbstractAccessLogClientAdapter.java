/*
 * Adapts the generic client adapter to the async access log service. The four find and findCount
 * overloads forward to base-class methods chosen by conditions or by filter, and the callback and
 * who are passed through unchanged. The base class is also given the service interface type and
 * two JSON parsers, one for a list of entries and one for a single entry.
 */
package com.galravan.android.subsystem.accesslog.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.accesslog.filter.AccessLogConditions;
import com.galravan.common.client.subsystem.accesslog.filter.AccessLogFilter;
import com.galravan.common.client.subsystem.accesslog.model.AccessLogService;
import com.galravan.common.client.subsystem.accesslog.model.AccessLogServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.AccessLog;

abstract class AbstractAccessLogClientAdapter extends AbstractClientAdapter<AccessLog> implements AccessLogServiceAsync {


	@Override
	public void find(AccessLogConditions conditions, int offset, int limit, int who, AsyncCallback<List<AccessLog>> callback) {
		findByConditions(conditions, offset, limit, who, callback);
	}

	@Override
	public void find(AccessLogFilter filter, int offset, int limit, int who, AsyncCallback<List<AccessLog>> callback) {
		findByFilter(filter, offset, limit, who, callback);
	}

	@Override
	public void findCount(AccessLogConditions conditions, int who, AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(AccessLogFilter filter, int who, AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	@Override
	@SuppressWarnings("unchecked")
	protected Class<?> getServiceType() {
		// The base class is given the synchronous service interface here, not the async one this
		// class implements.
		return AccessLogService.class;
	}

	@Override
	protected List<AccessLog> parseEntities(String json) {
		// An anonymous TargetType subclass keeps the full generic type List<AccessLog> at runtime,
		// which a plain class literal cannot express. Without it, the list elements would not be
		// typed as AccessLog.
		return Json.newInstance().fromJson(json, new TargetType<List<AccessLog>>() {
		}.getType());
	}

	@Override
	protected AccessLog parseEntity(String json) {
		return Json.newInstance().fromJson(json, AccessLog.class);
	}
}
