/*
 * Entry point the entity system uses for gift rules, giving every command a new
 * GiftRuleExtController whatever the command contains.
 */
package com.galravan.android.subsystem.giftrule.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.GiftRule;

public class GiftRuleDispatcher extends AbstractEntitySystem<GiftRule> {

	@Override
	protected Controller newController(Command command) {
		return new GiftRuleExtController();
	}
	
}
