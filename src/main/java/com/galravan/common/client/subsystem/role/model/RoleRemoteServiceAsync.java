/*
 * GWT RPC asynchronous mirror of RoleRemoteService: same method names and leading parameters plus
 * a trailing AsyncCallback, each returning void at once. The list, count or role arrives later
 * through onSuccess, and any exception through onFailure, so work that depends on it belongs in
 * the callback.
 */
package com.galravan.common.client.subsystem.role.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.role.filter.RoleConditions;
import com.galravan.common.client.subsystem.role.filter.RoleFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Role;

public interface RoleRemoteServiceAsync extends ModelAsync<Role> {

	public abstract void find(RoleConditions conditions, int offset, int limit,
			int operation, AsyncCallback<List<Role>> callback);

	public abstract void find(RoleFilter filter, int offset, int limit,
			int operation, AsyncCallback<List<Role>> callback);

	public abstract void findCount(RoleConditions conditions, int operation,
			AsyncCallback<Integer> callback);

	public abstract void findCount(RoleFilter filter, int operation,
			AsyncCallback<Integer> callback);

	public abstract void load(Long id, int operation,
			AsyncCallback<Role> callback);

}
