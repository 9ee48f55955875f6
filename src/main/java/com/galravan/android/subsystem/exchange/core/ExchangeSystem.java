/*
 * Entry point for the exchange subsystem; getInstance returns a new ExchangeGenericSystem on each
 * call rather than a shared one, and execute launches the command's intent.
 */
package com.galravan.android.subsystem.exchange.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Exchange;

public abstract class ExchangeSystem implements Subsystem,
		Selectable<Exchange> {
	
	public ExchangeSystem() {
	}
	
	public static ExchangeSystem getInstance() {
		return new ExchangeGenericSystem();
	}

	@Override
	public void execute(Command command, ActivityContext activity) {
		activity.startActivity(command.getIntent());
	}
	
}
