/*
 * Entry point of the gift subsystem: the entity system base asks newController for a controller,
 * and every command gets a new GiftExtController.
 */
package com.galravan.android.subsystem.gift.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Gift;

/**
 * Точка входа подсистемы.
 */
public class GiftDispatcher
	extends AbstractEntitySystem<Gift> {

	@Override
	protected Controller newController(Command command) {
		return new GiftExtController();
	}

}
