/*
 * Asynchronous counterpart of RoleService, adding nothing to RoleRemoteServiceAsync.
 */
package com.galravan.common.client.subsystem.role.model;

public interface RoleServiceAsync extends RoleRemoteServiceAsync {

}
