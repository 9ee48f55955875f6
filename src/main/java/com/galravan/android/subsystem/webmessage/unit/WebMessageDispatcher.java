/*
 * Entity system for WebMessage that ignores the command and always creates a new detail
 * controller.
 */
package com.galravan.android.subsystem.webmessage.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.WebMessage;

public class WebMessageDispatcher extends AbstractEntitySystem<WebMessage> {

	@Override
	protected Controller newController(Command command) {
		return new WebMessageExtDetailController();
	}

}
