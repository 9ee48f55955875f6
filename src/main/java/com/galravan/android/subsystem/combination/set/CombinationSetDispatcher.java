/*
 * Entity set system for combinations whose controller factory builds a new
 * CombinationSetExtController for each command, so an embedded list shows the combinations of the
 * product passed in the command's intent.
 */
package com.galravan.android.subsystem.combination.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Combination;

@SuppressWarnings("rawtypes")
public class CombinationSetDispatcher extends AbstractEntitySetSystem<Combination> {

	@Override
	protected Controller newController(Command command) {
		 return new CombinationSetExtController();
	}

	@Override
	protected SelectOneController<Combination> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected SelectManyController<Combination> newSelectManyController(Command command) {
		return null;
	}

}
