/*
 * Plugs DiningType into the generic entity system; every newController call returns a new
 * DiningTypeExtController, whatever the command.
 */
package com.galravan.android.subsystem.diningtype.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.DiningType;

/**
 * Реализация диспетчера подсистемы DiningType.
 * 
 * 
 */
public class DiningTypeDispatcher extends AbstractEntitySystem<DiningType> {

	@Override
	protected Controller newController(Command command) {
		return new DiningTypeExtController();
	}

}
