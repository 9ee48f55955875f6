/*
 * Base type for the HistoryAd subsystem: getInstance returns a new HistoryAdGenericSystem on each
 * call, and execute starts the activity described by the command's intent on the given context.
 */
package com.galravan.android.subsystem.historyad.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.HistoryAd;

public abstract class HistoryAdSystem implements Subsystem, Selectable<HistoryAd> {

	public static HistoryAdSystem getInstance() {
		return new HistoryAdGenericSystem();
	}

	@Override
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}

}
