/*
 * Ties the entity controller contract to ResourcePermission; it adds no members.
 */
package com.galravan.android.subsystem.resourcepermission.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.ResourcePermission;

public interface ResourcePermissionController extends
		EntityController<ResourcePermission> {

}
