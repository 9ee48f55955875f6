/*
 * Entity system for ad pages; newController ignores the command and returns a new
 * AdPageExtController, so each dispatch gets its own controller.
 */
package com.galravan.android.subsystem.adpage.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.AdPage;

public class AdPageDispatcher extends AbstractEntitySystem<AdPage> {

	protected Controller newController(Command command) {
		return new AdPageExtController();
	}

}
