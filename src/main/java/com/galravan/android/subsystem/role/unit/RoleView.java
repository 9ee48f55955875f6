/*
 * Entity view contract for roles that also accepts the controller it works with, typed by C.
 */
package com.galravan.android.subsystem.role.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Role;

public interface RoleView<C extends RoleController> extends EntityView<Role> {
	
	void setController(C controller);
	
}
