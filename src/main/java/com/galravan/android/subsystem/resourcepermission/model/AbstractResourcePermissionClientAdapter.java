/*
 * Binds the resource permission async service interface to the shared client adapter. Each find
 * and findCount overload forwards, with its arguments unchanged, to the matching conditions-based
 * or filter-based helper of the base class. The two parse methods turn JSON replies into a list or
 * a single entity. getServiceType names the service interface the base class works against. The
 * class holds no state of its own.
 */
package com.galravan.android.subsystem.resourcepermission.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.resourcepermission.filter.ResourcePermissionConditions;
import com.galravan.common.client.subsystem.resourcepermission.filter.ResourcePermissionFilter;
import com.galravan.common.client.subsystem.resourcepermission.model.ResourcePermissionService;
import com.galravan.common.client.subsystem.resourcepermission.model.ResourcePermissionServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.lang.reflect.Type;
import java.util.List;

import web.application.entity.ResourcePermission;

abstract class AbstractResourcePermissionClientAdapter extends
		AbstractClientAdapter<ResourcePermission> implements
		ResourcePermissionServiceAsync {

	@Override
	protected Class<?> getServiceType() {
		return ResourcePermissionService.class;
	}

	/**
	 * Conditions-based paging: start and length give the window, and who passes through unchanged.
	 */
	@Override
	public void find(ResourcePermissionConditions criteria, int start,
			int length, int who,
			final AsyncCallback<List<ResourcePermission>> callback) {
		findByConditions(criteria, start, length, who, callback);
	}

	/**
	 * Used for replies that hold a list of entities, as opposed to parseEntity for a single one.
	 */
	@Override
	protected List<ResourcePermission> parseEntities(String json) {
		// The empty anonymous subclass lets getType report the full parameterized type
		// List<ResourcePermission>, which a class literal cannot express because of erasure.
		final Type type = new TargetType<List<ResourcePermission>>() {
		}.getType();
		return Json.newInstance().fromJson(
				json, type);
	}

	@Override
	protected ResourcePermission parseEntity(String json) {
		return Json.newInstance().fromJson(json,
				ResourcePermission.class);
	}

	/**
	 * Filter-based overload; it differs from the conditions-based one only in the helper it calls.
	 */
	@Override
	public void find(ResourcePermissionFilter filter, int start, int count,
			int who, AsyncCallback<List<ResourcePermission>> callback) {
		findByFilter(filter, start, count, who, callback);
	}

	@Override
	public void findCount(ResourcePermissionConditions criteria, int who,
			AsyncCallback<Integer> callback) {
		findCountByConditions(criteria, who, callback);
	}

	@Override
	public void findCount(ResourcePermissionFilter filter, int who,
			AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

}
