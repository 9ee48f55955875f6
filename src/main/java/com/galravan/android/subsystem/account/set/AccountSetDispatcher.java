/*
 * Account-set dispatcher whose main controller is the extended account list controller, built
 * fresh for each command.
 */
package com.galravan.android.subsystem.account.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Account;

/** 
 * The account set dispatcher class.
 */
public class AccountSetDispatcher extends AbstractEntitySetSystem<Account> {

    @Override
    protected Controller newController(Command command) {
    	// The command argument does not choose the controller type here.
    	return new AccountSetExtController();
    }

	@Override
	protected SelectOneController<Account> newSelectOneController(
			Command command) {
		return null;
	}

	@Override
	protected SelectManyController<Account> newSelectManyController(
			Command command) {
		return null;
	}

}
