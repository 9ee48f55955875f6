/*
 * Asynchronous twin of ResourcePermissionRemoteService in the GWT RPC style. Each method keeps the
 * name and leading parameters of its synchronous counterpart and adds a trailing AsyncCallback. It
 * returns void at once and delivers the list, count or entity later through onSuccess, or an
 * exception through onFailure. Logic that needs the result must therefore run inside the callback,
 * not after the call.
 */
package com.galravan.common.client.subsystem.resourcepermission.model;

import com.galravan.common.client.core.ModelAsync;
import com.galravan.common.client.subsystem.resourcepermission.filter.ResourcePermissionConditions;
import com.galravan.common.client.subsystem.resourcepermission.filter.ResourcePermissionFilter;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.ResourcePermission;

public interface ResourcePermissionRemoteServiceAsync extends ModelAsync<ResourcePermission> {

	public abstract void find(ResourcePermissionConditions conditions,
			int offset, int limit, int operation, AsyncCallback<List<ResourcePermission>> callback);

	public abstract void find(ResourcePermissionFilter filter,
			int offset, int limit, int operation, AsyncCallback<List<ResourcePermission>> callback);

	public abstract void findCount(ResourcePermissionConditions conditions,
			int operation, AsyncCallback<Integer> callback);

	public abstract void findCount(ResourcePermissionFilter filter,
			int operation, AsyncCallback<Integer> callback);

	public abstract void load(Long id, int operation,
			AsyncCallback<ResourcePermission> callback);

}
