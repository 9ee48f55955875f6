/*
 * Entity system for AdPrice that answers every command with a new AdPriceExtController, whatever
 * the command holds.
 */
package com.galravan.android.subsystem.adprice.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.AdPrice;

public class AdPriceDispatcher extends AbstractEntitySystem<AdPrice> {

	@Override
	protected Controller newController(Command command) {
		return new AdPriceExtController();
	}

}
