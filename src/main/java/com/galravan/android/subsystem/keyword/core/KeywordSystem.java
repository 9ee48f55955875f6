/*
 * Entry point of the keyword subsystem: getInstance returns a new KeywordGenericSystem on every
 * call, with no shared instance, and execute just starts the command's intent.
 */
package com.galravan.android.subsystem.keyword.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Keyword;

public abstract class KeywordSystem implements Subsystem, Selectable<Keyword> {

	public static KeywordSystem getInstance() {
		return new KeywordGenericSystem();
	}

	@Override
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}

}
