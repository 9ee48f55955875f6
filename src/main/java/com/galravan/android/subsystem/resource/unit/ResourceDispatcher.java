/*
 * Entity system for resources: for every command it creates a new ResourceExtController, whatever
 * the command contains.
 */
package com.galravan.android.subsystem.resource.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Resource;

public class ResourceDispatcher extends AbstractEntitySystem<Resource> {

	@Override
	protected Controller newController(Command command) {
		return new ResourceExtController();
	}

}
