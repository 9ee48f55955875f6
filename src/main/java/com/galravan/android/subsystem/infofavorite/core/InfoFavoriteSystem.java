package com.galravan.android.subsystem.infofavorite.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.InfoFavorite;

/**
 * Entry point of the info favorite subsystem.
 */
public abstract class InfoFavoriteSystem implements Subsystem, Selectable<InfoFavorite> {
	
	public static InfoFavoriteSystem getInstance() {
		// Each call returns a new system. No instance is shared between callers.
		return new InfoFavoriteGenericSystem();
	}
	
	@Override
	public void execute(Command command, ActivityContext context) {
		// Starts the command's intent directly, with no dispatch by place.
		context.startActivity(command.getIntent());
	}
}
