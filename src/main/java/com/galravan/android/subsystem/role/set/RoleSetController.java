/*
 * Role list controller contract: entity-set actions plus access to a RoleNavigator.
 */
package com.galravan.android.subsystem.role.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Role;

public interface RoleSetController extends EntitySetController<Role>, HasNavigator<Role, RoleNavigator> {
	
}
