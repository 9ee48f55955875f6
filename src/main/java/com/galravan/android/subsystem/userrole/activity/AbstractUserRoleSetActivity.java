/*
 * Activity base for a user role list; on its first start it embeds the user role system using this
 * activity's command and container.
 */
package com.galravan.android.subsystem.userrole.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.userrole.core.UserRoleSystem;

import web.application.entity.UserRole;

abstract class AbstractUserRoleSetActivity
	extends AbstractEntitySetActivity<UserRole> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		// The flag belongs to each instance, so a recreated activity starts at false and embeds
		// again.
		if(!started) {
			started = true;
			UserRoleSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
