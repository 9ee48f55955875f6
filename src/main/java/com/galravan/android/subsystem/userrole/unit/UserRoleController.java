/*
 * Contract for a user-role controller; it adds nothing to EntityController<UserRole>.
 */
package com.galravan.android.subsystem.userrole.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.UserRole;

public interface UserRoleController extends EntityController<UserRole> {
	
}
