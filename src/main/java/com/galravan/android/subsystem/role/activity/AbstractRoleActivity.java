/*
 * Base activity for a single role that hands its command and container to the role subsystem once,
 * on first start.
 */
package com.galravan.android.subsystem.role.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.role.core.RoleSystem;

import web.application.entity.Role;

abstract class AbstractRoleActivity extends AbstractEntityActivity<Role> {
	
	protected boolean started;
	
	
	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs again on each return to the foreground; the flag limits embedding to the
		// first call.
		if (!started) {
			started = true;
			RoleSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}
	
}
