/*
 * Entity system for ServiceRange whose controller factory ignores the command and returns a new
 * ServiceRangeExtController on every call.
 */
package com.galravan.android.subsystem.servicerange.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.ServiceRange;

public class ServiceRangeDispatcher extends AbstractEntitySystem<ServiceRange> {

	protected Controller newController(Command command) {

		return new ServiceRangeExtController();

	}

}
