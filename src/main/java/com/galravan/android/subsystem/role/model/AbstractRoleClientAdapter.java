/*
 * Client-side role service that maps each RoleServiceAsync find and count overload onto the
 * matching condition-based or filter-based lookup of AbstractClientAdapter. It also names
 * RoleService as the service type and turns JSON text into one Role or a list of roles.
 */
package com.galravan.android.subsystem.role.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.role.filter.RoleConditions;
import com.galravan.common.client.subsystem.role.filter.RoleFilter;
import com.galravan.common.client.subsystem.role.model.RoleService;
import com.galravan.common.client.subsystem.role.model.RoleServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Role;

abstract class AbstractRoleClientAdapter extends AbstractClientAdapter<Role> implements RoleServiceAsync {

	@Override
	public void find(RoleConditions conditions, int offset, int limit, int who, AsyncCallback<List<Role>> callback) {
		findByConditions(conditions, offset, limit, who, callback);
	}

	@Override
	public void find(RoleFilter filter, int offset, int limit, int who, AsyncCallback<List<Role>> callback) {
		findByFilter(filter, offset, limit, who, callback);
	}

	@Override
	public void findCount(RoleConditions conditions, int who, AsyncCallback<Integer> callback) {
		findCountByConditions(conditions, who, callback);
	}

	@Override
	public void findCount(RoleFilter filter, int who, AsyncCallback<Integer> callback) {
		findCountByFilter(filter, who, callback);
	}

	@Override
	protected Class<?> getServiceType() {
		return RoleService.class;
	}

	@Override
	protected List<Role> parseEntities(String json) {
		// The anonymous TargetType subclass keeps the List<Role> element type at runtime, which a
		// plain class literal would lose to erasure.
		return Json.newInstance().fromJson(json, new TargetType<List<Role>>() {}.getType());
	}

	@Override
	protected Role parseEntity(String json) {
		return Json.newInstance().fromJson(json, Role.class);
	}

}
