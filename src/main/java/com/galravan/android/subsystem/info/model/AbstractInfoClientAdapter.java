/*
 * Client-side asynchronous Info service. Each find and findCount overload forwards to the base
 * helper for either conditions or a filter. The two parse hooks use the shared Json helper to turn
 * JSON text into a list of Info or a single Info.
 */
package com.galravan.android.subsystem.info.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.info.filter.InfoConditions;
import com.galravan.common.client.subsystem.info.filter.InfoFilter;
import com.galravan.common.client.subsystem.info.model.InfoService;
import com.galravan.common.client.subsystem.info.model.InfoServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Info;

abstract class AbstractInfoClientAdapter extends AbstractClientAdapter<Info> implements InfoServiceAsync {

	/**
	 * Offset, limit and who pass through unchanged; the overloads differ only in whether
	 * conditions or a filter select the rows.
	 */
	@Override
	public void find(InfoConditions conditions, int offset, int limit, int who, AsyncCallback<List<Info>> callback) {
		findByConditions(conditions, offset, limit, who, callback);
	}

	@Override
	public void find(InfoFilter filter, int offset, int limit, int who, AsyncCallback<List<Info>> result) {
		findByFilter(filter, offset, limit, who, result);
	}

	@Override
	public void findCount(InfoConditions conditions, int who, AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(InfoFilter filter, int who, AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	@Override
	protected Class<?> getServiceType() {
		return InfoService.class;
	}

	@Override
	protected List<Info> parseEntities(String json) {
		// The anonymous TargetType subclass keeps the generic List<Info> type at runtime, which a
		// plain class literal cannot express, so the parser can build Info elements.
		return Json.newInstance().fromJson(json, new TargetType<List<Info>>() {
		}.getType());
	}

	@Override
	protected Info parseEntity(String json) {
		return Json.newInstance().fromJson(json, Info.class);
	}

}
