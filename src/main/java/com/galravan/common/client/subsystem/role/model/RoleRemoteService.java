/*
 * Synchronous query contract for roles. Each find overload selects roles by RoleConditions or
 * RoleFilter within an offset and limit, findCount gives the total for the same criteria, and load
 * fetches one role by id. Every method takes an int operation code.
 */
package com.galravan.common.client.subsystem.role.model;

import com.galravan.common.client.core.Model;
import com.galravan.common.client.subsystem.role.filter.RoleConditions;
import com.galravan.common.client.subsystem.role.filter.RoleFilter;

import java.util.List;

import web.application.entity.Role;

public interface RoleRemoteService extends Model<Role> {

	public abstract List<Role> find(RoleConditions conditions, int offset,
			int limit, int operation) throws Exception;

	public abstract List<Role> find(RoleFilter filter, int offset, int limit,
			int operation) throws Exception;

	public abstract int findCount(RoleConditions conditions, int operation)
			throws Exception;

	public abstract int findCount(RoleFilter filter, int operation)
			throws Exception;

	public abstract Role load(Long id, int operation);

}
