/*
 * Entity system for user logs that answers every command with a new UserLogExtController, whatever
 * the command holds.
 */
package com.galravan.android.subsystem.userlog.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.UserLog;

public class UserLogDispatcher
		extends AbstractEntitySystem<UserLog> {

	@Override
	protected Controller newController(Command command) {
		return new UserLogExtController();
	}

}
