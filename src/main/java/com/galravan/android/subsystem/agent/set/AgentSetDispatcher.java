/*
 * Supplies the base entity-set system with the controller for an agent list, chosen by the
 * command's who value: 102 gets the seller-specific controller, and every other value, such as
 * 101, gets AgentSetExtController. A new controller is built on each call.
 */
package com.galravan.android.subsystem.agent.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.agent.set.seller.AgentForSellerExtController;

import web.application.entity.Agent;

public class AgentSetDispatcher extends AbstractEntitySetSystem<Agent> {

	@Override
	protected Controller newController(Command command) {
		// who 102 selects the seller-specific controller
		return command.getWho() == 102 ? new AgentForSellerExtController() : new AgentSetExtController();
	}

	@Override
	protected SelectOneController<Agent> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected SelectManyController<Agent> newSelectManyController(Command command) {
		return null;
	}

}
