/*
 * Adds no methods and exposes the UserRole remote lookups under this service type.
 */
package com.galravan.common.client.subsystem.userrole.model;

public interface UserRoleService extends UserRoleRemoteService {

}
