/*
 * Entity system for users that answers every command with a fresh UserExtController, whatever the
 * command contains.
 */
package com.galravan.android.subsystem.user.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.User;

public class UserDispatcher extends AbstractEntitySystem<User>{

	@Override
	protected Controller newController(Command command) {
		return new UserExtController();
	}

}
