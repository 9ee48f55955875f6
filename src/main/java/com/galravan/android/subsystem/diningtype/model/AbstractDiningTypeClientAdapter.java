/*
 * Client-side DiningType service. It maps each typed find and count call onto the generic query
 * helpers of AbstractClientAdapter, names DiningTypeService as its service type, and parses JSON
 * replies into DiningType objects.
 */
package com.galravan.android.subsystem.diningtype.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.diningtype.filter.DiningTypeConditions;
import com.galravan.common.client.subsystem.diningtype.filter.DiningTypeFilter;
import com.galravan.common.client.subsystem.diningtype.model.DiningTypeService;
import com.galravan.common.client.subsystem.diningtype.model.DiningTypeServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.DiningType;

abstract class AbstractDiningTypeClientAdapter extends AbstractClientAdapter<DiningType> implements DiningTypeServiceAsync {

	@Override
	public void find(DiningTypeConditions conditions, int from, int to, int who, AsyncCallback<List<DiningType>> callback) {
	
		// from, to and who are passed to the base helper unchanged.
		findByConditions(conditions, from, to, who, callback);
		
	}

	@Override
	public void find(DiningTypeFilter filter, int from, int to, int who, AsyncCallback<List<DiningType>> callback) {
	
		findByFilter(filter, from, to, who, callback);
		
	}

	@Override
	public void findCount(DiningTypeConditions conditions, int who, AsyncCallback<Integer> callback) {

		findCountByConditions(conditions, who, callback);
		
	}

	@Override
	public void findCount(DiningTypeFilter filter, int who, AsyncCallback<Integer> callback) {

		findCountByFilter(filter, who, callback);
		
	}

	@Override
	protected Class<?> getServiceType() {
		
		return DiningTypeService.class;
		
	}

	@Override
	protected List<DiningType> parseEntities(String json) {
		
		// An anonymous TargetType subclass captures the full List<DiningType> type, which a class
		// literal cannot express because of erasure.
		return Json.newInstance().fromJson(json, new TargetType<List<DiningType>>(){}.getType());
	}

	@Override
	protected DiningType parseEntity(String json) {
		
		// A single entity has no generic type, so the class literal is enough.
		return Json.newInstance().fromJson(json, DiningType.class);
	}

}
