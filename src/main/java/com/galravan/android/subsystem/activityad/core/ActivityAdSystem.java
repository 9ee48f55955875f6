/*
 * Base entry point for the activity ad subsystem: getInstance hands out a new generic system on
 * each call, and execute launches whatever intent the command carries through the activity
 * context.
 */
package com.galravan.android.subsystem.activityad.core;

import android.content.Intent;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.ActivityAd;

public abstract class ActivityAdSystem implements Subsystem, Selectable<ActivityAd> {

	public static ActivityAdSystem getInstance() {
		return new ActivityAdGenericSystem();
	}

	@Override
	public void execute(Command command, ActivityContext context) {

		Intent intent = command.getIntent();
		context.startActivity(intent);

	}

}
