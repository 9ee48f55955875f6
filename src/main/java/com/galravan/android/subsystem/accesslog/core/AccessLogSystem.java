/*
 * The entry point of the access log subsystem. Callers obtain it through getInstance, and the
 * subclass supplies embed and selection. execute only starts the activity described by the
 * command's intent.
 */
package com.galravan.android.subsystem.accesslog.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.AccessLog;

public abstract class AccessLogSystem implements Subsystem, Selectable<AccessLog> {

	/**
	 * Each call returns a new generic system, and no instance is shared between callers.
	 */
	public static AccessLogSystem getInstance() {
		return new AccessLogGenericSystem();
	}

	@Override
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}

}
