/*
 * Builds a fresh IdentityExtController for every command, whatever the command holds; all other
 * handling comes from the generic entity system.
 */
package com.galravan.android.subsystem.identity.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Identity;

public class IdentityDispatcher extends AbstractEntitySystem<Identity> {

	@Override
	protected Controller newController(Command command) {
		return new IdentityExtController();
	}

}
