/*
 * Ad content entity system whose controller factory ignores the command and returns a new
 * AdContentExtController on each call.
 */
package com.galravan.android.subsystem.adcontent.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.AdContent;

public class AdContentDispatcher extends AbstractEntitySystem<AdContent> {

	protected Controller newController(Command command) {
		return new AdContentExtController();
	}
	
}
