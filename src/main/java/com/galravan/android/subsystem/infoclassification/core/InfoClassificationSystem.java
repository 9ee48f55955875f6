/*
 * Entry point of the classification subsystem. getInstance returns a new generic system on every
 * call. execute starts the command's intent as a separate activity instead of embedding it in a
 * container.
 */
package com.galravan.android.subsystem.infoclassification.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.InfoClassification;

public abstract class InfoClassificationSystem implements Subsystem, Selectable<InfoClassification> {

	public static InfoClassificationSystem getInstance() {
		return new InfoClassificationGenericSystem();
	}

	/**
	 * Unlike embed, nothing is routed by place here; the intent carried by the command decides
	 * what opens.
	 */
	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}

}
