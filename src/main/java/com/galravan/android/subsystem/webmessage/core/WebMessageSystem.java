/*
 * Abstract base of the web-message subsystem. getInstance builds a new generic implementation on
 * every call instead of caching one, and execute runs a command by starting the activity its
 * intent describes.
 */
package com.galravan.android.subsystem.webmessage.core;

import android.content.Intent;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.WebMessage;

public abstract class WebMessageSystem implements Subsystem, Selectable<WebMessage> {

	public static WebMessageSystem getInstance() {

		return new WebMessageGenericSystem();

	}

	@Override
	public void execute(Command command, ActivityContext context) {
		Intent intent = command.getIntent();
		context.startActivity(intent);
	}

}
