/*
 * Activity base for a single user role that embeds the user role system into its container on the
 * first start only.
 */
package com.galravan.android.subsystem.userrole.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.userrole.core.UserRoleSystem;

import web.application.entity.UserRole;

abstract class AbstractUserRoleActivity 
	extends AbstractEntityActivity<UserRole> {
	
	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		// Without the flag, each later onStart, such as on returning to this screen, would embed
		// again.
		if(!started) {
			started = true;
			UserRoleSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
