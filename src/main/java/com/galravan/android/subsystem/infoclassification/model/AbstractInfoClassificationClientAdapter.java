/*
 * Client-side service for classifications. It maps each typed find and findCount overload onto the
 * generic condition-based or filter-based lookups of AbstractClientAdapter. It names
 * InfoClassificationService as the remote service type and turns JSON responses into single
 * entities or entity lists.
 */
package com.galravan.android.subsystem.infoclassification.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.infoclassification.filter.InfoClassificationConditions;
import com.galravan.common.client.subsystem.infoclassification.filter.InfoClassificationFilter;
import com.galravan.common.client.subsystem.infoclassification.model.InfoClassificationService;
import com.galravan.common.client.subsystem.infoclassification.model.InfoClassificationServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.InfoClassification;

abstract class AbstractInfoClassificationClientAdapter extends AbstractClientAdapter<InfoClassification> implements InfoClassificationServiceAsync {

	/**
	 * All arguments, including start, count and who, pass unchanged to the base lookup, which also
	 * delivers the callback result.
	 */
	@Override
	public void find(InfoClassificationConditions conditions, int start, int count, int who, AsyncCallback<List<InfoClassification>> callback) {
		findByConditions(conditions, start, count, who, callback);
	}

	@Override
	public void find(InfoClassificationFilter filter, int start, int count, int who, AsyncCallback<List<InfoClassification>> callback) {
		findByFilter(filter, start, count, who, callback);
	}

	/**
	 * Counting mirrors find: the conditions overload and the filter overload each go to their own
	 * base method.
	 */
	@Override
	public void findCount(InfoClassificationConditions conditions, int who, AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(InfoClassificationFilter filter, int who, AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	/**
	 * The base class uses this type to know which remote service it speaks for.
	 */
	@Override
	protected Class<?> getServiceType() {
		return InfoClassificationService.class;
	}

	@Override
	protected List<InfoClassification> parseEntities(String value) {
		// The anonymous TargetType subclass captures the full generic type
		// List<InfoClassification>, which a plain class literal cannot express.
		return Json.newInstance().fromJson(value, new TargetType<List<InfoClassification>>() {
		}.getType());
	}

	@Override
	protected InfoClassification parseEntity(String value) {
		// A single object needs no generic capture, so the class literal is enough.
		return Json.newInstance().fromJson(value, InfoClassification.class);
	}

}
