/*
 * Base of the resource permission subsystem. getInstance returns a new generic system on every
 * call, and execute starts the activity described by the command's Intent in the given context.
 */
package com.galravan.android.subsystem.resourcepermission.core;

import android.content.Intent;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.ResourcePermission;

public abstract class ResourcePermissionSystem implements Subsystem, Selectable<ResourcePermission> {

	public static ResourcePermissionSystem getInstance() {
		return new ResourcePermissionGenericSystem();
	}
	
	/**
	 * No place check happens here; the Intent already carried by the command decides which screen
	 * opens.
	 */
	public void execute(Command command, ActivityContext context) {
		Intent intent = command.getIntent();
		context.startActivity(intent);
	}
	
}
