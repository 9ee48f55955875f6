package com.galravan.android.subsystem.companystandard.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.CompanyStandard;

/**
 * Creates the controller for CompanyStandard commands.
 */
public class CompanyStandardDispatcher extends AbstractEntitySystem<CompanyStandard> {

	/**
	 * The command is not inspected, so each dispatch gets a fresh controller instance of the same
	 * class.
	 */
	@Override
	protected Controller newController(Command command) {
		return new CompanyStandardExtController();
	}

}
