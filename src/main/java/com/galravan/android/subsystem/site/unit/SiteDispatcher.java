/*
 * Entity subsystem for Site whose only customization is the controller factory: every command,
 * whatever it holds, gets a new SiteExtController.
 */
package com.galravan.android.subsystem.site.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Site;

public class SiteDispatcher extends AbstractEntitySystem<Site> {
	
	@Override
	protected Controller newController(Command command) {
		return new SiteExtController();
	}

}
