/*
 * Entry point for company-credit commands: for every command, whatever its contents, the entity
 * system is handed a new CompanyCreditExtController.
 */
package com.galravan.android.subsystem.companycredit.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.CompanyCredit;

public class CompanyCreditDispatcher extends AbstractEntitySystem<CompanyCredit> {

	@Override
	protected Controller newController(Command command) {
		return new CompanyCreditExtController();
	}
	
}
