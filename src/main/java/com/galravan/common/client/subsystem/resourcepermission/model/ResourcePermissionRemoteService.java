/*
 * Declares the synchronous query contract for resource permissions. Each find overload selects
 * entities by either a ResourcePermissionConditions or a ResourcePermissionFilter, windowed by
 * offset and limit. The findCount overload with the same criteria gives the total a pager needs,
 * and load fetches one entity by id. Every method also takes an int operation code.
 */
package com.galravan.common.client.subsystem.resourcepermission.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.resourcepermission.filter.ResourcePermissionConditions;
import com.galravan.common.client.subsystem.resourcepermission.filter.ResourcePermissionFilter;

import java.util.List;

import web.application.entity.ResourcePermission;

public interface ResourcePermissionRemoteService extends Model<ResourcePermission> {

	public abstract List<ResourcePermission> find(ResourcePermissionConditions conditions,
			int offset, int limit, int operation) throws Exception;

	public abstract List<ResourcePermission> find(ResourcePermissionFilter filter,
			int offset, int limit, int operation) throws Exception;

	public abstract int findCount(ResourcePermissionConditions conditions, int operation)
			throws Exception;

	public abstract int findCount(ResourcePermissionFilter filter, int operation)
			throws Exception;

	public abstract ResourcePermission load(Long id, int operation);

}
