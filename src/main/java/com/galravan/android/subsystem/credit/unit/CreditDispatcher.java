/*
 * Plugs Credit into the generic entity system, giving each command its own controller.
 */
package com.galravan.android.subsystem.credit.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Credit;

public class CreditDispatcher extends AbstractEntitySystem<Credit>  {

	@Override
	protected Controller newController(Command command) {
		
		// The command is not inspected, so every call builds a separate CreditExtController.
		return new CreditExtController();
	}

}
