/*
 * Entry point for point-account commands. It creates the same controller type for every command it
 * receives.
 */
package com.galravan.android.subsystem.pointaccount.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.PointAccount;

public class PointAccountDispatcher extends AbstractEntitySystem<PointAccount> {

	@Override
	protected Controller newController(Command command) {
		// The command is not used here.
		return new PointAccountExtController();
	}

}
