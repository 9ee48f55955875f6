/*
 * Asynchronous counterpart of UserRoleService that adds nothing to UserRoleRemoteServiceAsync.
 */
package com.galravan.common.client.subsystem.userrole.model;

public interface UserRoleServiceAsync extends UserRoleRemoteServiceAsync {

}
