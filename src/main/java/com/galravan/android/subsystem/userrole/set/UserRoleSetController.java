/*
 * Contract of the user role list controller: entity set operations plus access to its
 * UserRoleNavigator.
 */
package com.galravan.android.subsystem.userrole.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.UserRole;

public interface UserRoleSetController extends EntitySetController<UserRole>,
        HasNavigator<UserRole, UserRoleNavigator> {

}
