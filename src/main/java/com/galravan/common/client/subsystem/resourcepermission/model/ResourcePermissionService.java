/*
 * Resource permission service type adding no members to ResourcePermissionRemoteService's
 * inherited contract.
 */
package com.galravan.common.client.subsystem.resourcepermission.model;

public interface ResourcePermissionService extends ResourcePermissionRemoteService {

}
