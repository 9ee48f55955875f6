/*
 * Supplies controllers to the shared entity set system for the resource permission set place. A
 * plain request gets a new ResourcePermissionSetExtController each time. The select-one and
 * select-many factory methods here return null.
 */
package com.galravan.android.subsystem.resourcepermission.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.ResourcePermission;

public class ResourcePermissionSetDispatcher extends AbstractEntitySetSystem<ResourcePermission> {

	@Override
	protected SelectOneController<ResourcePermission> newSelectOneController(
			Command command) {
		return null;
	}

	@Override
	protected SelectManyController<ResourcePermission> newSelectManyController(
			Command command) {
		return null;
	}

	/**
	 * A new controller is built per command; none is cached.
	 */
	@Override
	protected Controller newController(Command command) {
		return new ResourcePermissionSetExtController();
	}

}
