/*
 * Base for the ad price subsystem: execute starts the activity held in the command's intent, and
 * getInstance returns a new generic system on every call rather than a shared one.
 */
package com.galravan.android.subsystem.adprice.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.AdPrice;

public abstract class AdPriceSystem implements Subsystem, Selectable<AdPrice> {

	public void execute(Command command, ActivityContext context) {
		context.startActivity(command.getIntent());
	}

	public static AdPriceSystem getInstance() {
		return new AdPriceGenericSystem();
	}

}
