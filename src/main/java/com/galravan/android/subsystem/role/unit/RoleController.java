/*
 * Marker interface that ties the generic entity controller contract to Role and adds no members.
 */
package com.galravan.android.subsystem.role.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Role;

public interface RoleController extends EntityController<Role> {
}
