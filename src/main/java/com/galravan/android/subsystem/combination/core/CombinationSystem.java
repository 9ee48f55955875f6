/*
 * Base Combination subsystem: getInstance returns a new CombinationGenericSystem on each call, and
 * execute launches the command's intent as an activity from the given context.
 */
package com.galravan.android.subsystem.combination.core;

import android.content.Intent;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Combination;

public abstract class CombinationSystem implements Subsystem, Selectable<Combination> {

	public static CombinationSystem getInstance() {
		return new CombinationGenericSystem();
	}

	@Override
	public void execute(Command command, ActivityContext context) {
		Intent intent = command.getIntent();
		context.startActivity(intent);
	}

}
