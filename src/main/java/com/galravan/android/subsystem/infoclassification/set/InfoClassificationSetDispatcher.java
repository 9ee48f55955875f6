/*
 * Dispatcher for the classification list. It plugs an InfoClassificationSetExtController into the
 * shared entity-set system.
 */
package com.galravan.android.subsystem.infoclassification.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.InfoClassification;

public class InfoClassificationSetDispatcher extends
		AbstractEntitySetSystem<InfoClassification> {

	/**
	 * 创建一般控制器
	 */
	@Override
	protected Controller newController(Command command) {
		// A new controller is built for each command; the command argument is not read.
		return new InfoClassificationSetExtController();
	}

	@Override
	protected SelectOneController<InfoClassification> newSelectOneController(
			Command command) {
		// No select-one controller is supplied for any command.
		return null;
	}

	@Override
	protected SelectManyController<InfoClassification> newSelectManyController(
			Command command) {
		// No select-many controller is supplied for any command.
		return null;
	}

}
