/*
 * Supplies the ExpressFee entity system with its controller. Every command, whatever it holds,
 * gets a new ExpressFeeExtController, so the command never selects the controller type.
 */
package com.galravan.android.subsystem.expressfee.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.ExpressFee;

/**
 * Общий диспетчер экземпляра ExpressFee.
 * ExpressFeeDispatcher
 * 
 */
public class ExpressFeeDispatcher extends AbstractEntitySystem<ExpressFee> {

	@Override
	protected Controller newController(Command command) {
		return new ExpressFeeExtController();
	}

}
