/*
 * Base activity for one resource permission: on its first start it embeds the resource-permission
 * system into the activity's container, driven by the activity's command.
 */
package com.galravan.android.subsystem.resourcepermission.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.resourcepermission.core.ResourcePermissionSystem;

import web.application.entity.ResourcePermission;

abstract class AbstractResourcePermissionActivity extends AbstractEntityActivity<ResourcePermission> {

	/**
	 * Later onStart calls on the same instance skip the embed, so content is added only once.
	 */
	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		if (!started) {
			started = true;
			ResourcePermissionSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
