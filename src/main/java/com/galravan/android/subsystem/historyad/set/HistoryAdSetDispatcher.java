/*
 * Supplies the controllers that AbstractEntitySetSystem uses for the HistoryAd set. Embedding gets
 * a new HistoryAdSetExtController for each command, and none of the factories here read the
 * command they are given.
 */
package com.galravan.android.subsystem.historyad.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.HistoryAd;

public class HistoryAdSetDispatcher extends AbstractEntitySetSystem<HistoryAd> {

	@Override
	protected Controller newController(Command command) {
		return new HistoryAdSetExtController();
	}

	@Override
	protected SelectOneController<HistoryAd> newSelectOneController(
			Command command) {
		return null;
	}

	@Override
	protected SelectManyController<HistoryAd> newSelectManyController(
			Command command) {
		return null;
	}

}
