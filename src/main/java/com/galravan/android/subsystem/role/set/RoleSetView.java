/*
 * View contract for a role list that is told which controller drives it.
 */
package com.galravan.android.subsystem.role.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Role;

public interface RoleSetView<C extends RoleSetController> extends EntitySetView<Role> {
	
	void setController(C controller);
	
}
