/*
 * Bridges InfoCategoryServiceAsync onto the generic AbstractClientAdapter. The find and findCount
 * overloads forward to the base class's condition-based or filter-based methods. The remaining
 * overrides tell the base which service interface to address and how to turn JSON replies into
 * InfoCategory objects.
 */
package com.galravan.android.subsystem.infocategory.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.infocategory.filter.InfoCategoryConditions;
import com.galravan.common.client.subsystem.infocategory.filter.InfoCategoryFilter;
import com.galravan.common.client.subsystem.infocategory.model.InfoCategoryService;
import com.galravan.common.client.subsystem.infocategory.model.InfoCategoryServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.InfoCategory;

abstract class AbstractInfoCategoryClientAdapter extends AbstractClientAdapter<InfoCategory> implements InfoCategoryServiceAsync {

	@Override
	public void find(InfoCategoryConditions conditions, int offset, int limit, int who, AsyncCallback<List<InfoCategory>> callback) {
		findByConditions(conditions, offset, limit, who, callback);
	}

	@Override
	public void find(InfoCategoryFilter filter, int offset, int limit, int who, AsyncCallback<List<InfoCategory>> callback) {
		findByFilter(filter, offset, limit, who, callback);
	}

	@Override
	public void findCount(InfoCategoryConditions conditions, int who, AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(InfoCategoryFilter filter, int who, AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	@Override
	protected Class<?> getServiceType() {
		return InfoCategoryService.class;
	}

	/**
	 * The TargetType is an anonymous subclass, so getType can carry the full List<InfoCategory>
	 * type, which a plain class literal would lose to erasure.
	 */
	@Override
	protected List<InfoCategory> parseEntities(String json) {
		return Json.newInstance().fromJson(json, new TargetType<List<InfoCategory>>() {}.getType());
	}

	@Override
	protected InfoCategory parseEntity(String json) {
		return Json.newInstance().fromJson(json, InfoCategory.class);
	}

}
