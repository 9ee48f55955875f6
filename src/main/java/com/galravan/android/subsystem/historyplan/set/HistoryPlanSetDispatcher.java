/*
 * Set-level dispatcher: for a plain embed it builds a new extended set controller each time
 * without reading the command. Both selection controller factories return null.
 */
package com.galravan.android.subsystem.historyplan.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.HistoryPlan;

/**
 * Диспетчер
 * 
 * 
 */
public class HistoryPlanSetDispatcher extends AbstractEntitySetSystem<HistoryPlan> {

	@Override
	protected Controller newController(Command command) {
		return new HistoryPlanSetExtController();
	}

	@Override
	protected SelectOneController<HistoryPlan> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected SelectManyController<HistoryPlan> newSelectManyController(Command command) {
		return null;
	}

}
