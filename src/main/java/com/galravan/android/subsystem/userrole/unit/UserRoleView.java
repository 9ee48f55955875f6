/*
 * Entity view for a user role that can be given a controller of type C.
 */
package com.galravan.android.subsystem.userrole.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.UserRole;

public interface UserRoleView<C extends UserRoleController> extends EntityView<UserRole> {

	void setController(C controller);
	
}
