/*
 * Entity system for SimpleAd. It answers every command with a new SimpleAdExtController and
 * ignores what the command holds.
 */
package com.galravan.android.subsystem.simplead.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.SimpleAd;

public class SimpleAdDispatcher extends AbstractEntitySystem<SimpleAd> {

	@Override
	protected Controller newController(Command command) {
		return new SimpleAdExtController();
	}

}
