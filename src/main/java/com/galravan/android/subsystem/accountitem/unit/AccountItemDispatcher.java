/*
 * Entity system for AccountItem whose newController ignores the command and returns a new
 * AccountItemExtController on each call.
 */
package com.galravan.android.subsystem.accountitem.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.AccountItem;

/**
 * The Class AccountItemDispatcher.
 * 
 */
public class AccountItemDispatcher
		extends
		AbstractEntitySystem<AccountItem> {
	
	@Override
	protected Controller newController(Command command) {
		return new AccountItemExtController();
	}
	
}
