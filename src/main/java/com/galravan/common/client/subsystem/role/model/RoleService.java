/*
 * Role service type adding no members to RoleRemoteService's inherited contract.
 */
package com.galravan.common.client.subsystem.role.model;

public interface RoleService extends RoleRemoteService {

}
