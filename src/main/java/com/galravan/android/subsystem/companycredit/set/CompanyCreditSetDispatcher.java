/*
 * Set-place dispatcher for credits, through which the generic entity-set system obtains its
 * controllers. It supplies a new extended list controller for each command. It returns null for
 * both the select-one and the select-many controller.
 */
package com.galravan.android.subsystem.companycredit.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.CompanyCredit;

public class CompanyCreditSetDispatcher extends AbstractEntitySetSystem<CompanyCredit> {
	
	@Override
	protected Controller newController(Command command) {
		return new CompanyCreditSetExtController();
	}
	
	@Override
	protected SelectOneController<CompanyCredit> newSelectOneController(Command command) {
		return null;
	}
	
	@Override
	protected SelectManyController<CompanyCredit> newSelectManyController(Command command) {
		return null;
	}
	
}
