/*
 * Starts the favorite system by giving each incoming command a new controller; the command itself
 * does not affect which controller is made.
 */
package com.galravan.android.subsystem.infofavorite.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.InfoFavorite;

public class InfoFavoriteDispatcher extends AbstractEntitySystem<InfoFavorite> {

	@Override
	protected Controller newController(Command command) {
		return new InfoFavoriteExtController();
	}

}
