/*
 * Entity system for accounts that answers every command with a new AccountExtController, whatever
 * the command holds.
 */
package com.galravan.android.subsystem.account.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Account;

public class AccountDispatcher extends AbstractEntitySystem<Account> {

	

	@Override
	protected Controller newController(Command command) {
		return new AccountExtController();
	}

}
