/*
 * List dispatcher for company recorders. Each embed request gets a new extended list controller,
 * but the select-one and select-many factories return null, so no selection controller is built
 * here.
 */
package com.galravan.android.subsystem.companyrecorder.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.CompanyRecorder;

public class CompanyRecorderSetDispatcher extends
		AbstractEntitySetSystem<CompanyRecorder> {

	@Override
	protected Controller newController(Command command) {
		return new CompanyRecorderSetExtController();
	}

	@Override
	protected SelectOneController<CompanyRecorder> newSelectOneController(Command command) {
		// The null return means this dispatcher builds no controller for picking a single
		// recorder.
		return null;
	}

	@Override
	protected SelectManyController<CompanyRecorder> newSelectManyController(Command command) {
		return null;
	}

}
