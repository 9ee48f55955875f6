/*
 * Entry point of the GiftRule subsystem, which both starts activities for commands and embeds or
 * selects GiftRules in a given container.
 */
package com.galravan.android.subsystem.giftrule.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.GiftRule;

public abstract class GiftRuleSystem implements Subsystem, Selectable<GiftRule> {

	public static GiftRuleSystem getInstance() {
		// Each call returns a new GiftRuleGenericSystem, so no state is shared between callers.
		return new GiftRuleGenericSystem();
	}

	@Override
	public void execute(Command command, ActivityContext context) {
		// Starts whatever activity the command's intent names in the caller's context.
		context.startActivity(command.getIntent());
	}

}
