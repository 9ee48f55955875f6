/*
 * Base for the account subsystem: getInstance supplies the concrete system, and plain commands are
 * run by starting their Intent.
 */
package com.galravan.android.subsystem.account.core;

import android.content.Intent;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Account;

/** 
 * The account system class.
 */
public abstract class AccountSystem implements Subsystem, Selectable<Account>{

	/**
	 * Each call returns a new instance, so callers share no state through it.
	 */
	public static AccountSystem getInstance() {
		return new AccountGenericSystem();
	}
	
	@Override
	public void execute(Command command, ActivityContext context) {
		Intent intent = command.getIntent();
		context.startActivity(intent);
	}
}
