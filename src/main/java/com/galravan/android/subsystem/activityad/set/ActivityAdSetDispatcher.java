/*
 * Set-level system that builds an ActivityAdSetExtController for each command; the command is not
 * consulted when choosing it.
 */
package com.galravan.android.subsystem.activityad.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.ActivityAd;

public class ActivityAdSetDispatcher extends AbstractEntitySetSystem<ActivityAd> {

	@Override
	protected Controller newController(Command command) {
		return new ActivityAdSetExtController();
	}

	@Override
	protected SelectOneController<ActivityAd> newSelectOneController(
			Command command) {
		// Neither selection factory supplies a controller; both return null for any command.
		return null;
	}

	@Override
	protected SelectManyController<ActivityAd> newSelectManyController(
			Command command) {
		return null;
	}

}
