/*
 * Asynchronous counterpart of ResourcePermissionService, adding nothing to
 * ResourcePermissionRemoteServiceAsync.
 */
package com.galravan.common.client.subsystem.resourcepermission.model;

public interface ResourcePermissionServiceAsync extends ResourcePermissionRemoteServiceAsync {

}
