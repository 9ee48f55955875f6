/*
 * Entity system for Cooky that answers every command with a new CookyExtController, whatever the
 * command holds.
 */
package com.galravan.android.subsystem.cooky.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Cooky;

public class CookyDispatcher extends AbstractEntitySystem<Cooky> {

	@Override
	protected Controller newController(Command command) {
		return new CookyExtController();
	}

}
