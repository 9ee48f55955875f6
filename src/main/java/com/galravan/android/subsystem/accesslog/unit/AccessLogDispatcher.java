/*
 * Entity system for access logs that answers every command with a new AccessLogExtController,
 * whatever the command holds.
 */
package com.galravan.android.subsystem.accesslog.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.AccessLog;

public class AccessLogDispatcher extends AbstractEntitySystem<AccessLog> {

	@Override
	protected Controller newController(Command command) {
		return new AccessLogExtController();
	}

}
