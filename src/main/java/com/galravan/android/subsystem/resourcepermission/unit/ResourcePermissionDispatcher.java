/*
 * Makes a new ResourcePermissionExtController for each command; the command itself plays no part
 * in the choice.
 */
package com.galravan.android.subsystem.resourcepermission.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.ResourcePermission;

public class ResourcePermissionDispatcher extends AbstractEntitySystem<ResourcePermission> {

	@Override
	protected Controller newController(Command command) {
		return new ResourcePermissionExtController();
	}

}
