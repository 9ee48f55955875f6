/*
 * Builds the order set controller for a command by branching on its who code, and for who 102 also
 * on its what code; the single and multiple selection factories both return null.
 */
package com.galravan.android.subsystem.order.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.order.set.agent.OrderAgentSetExtController;
import com.galravan.android.subsystem.order.set.courier.OrderCourierSetExtController;
import com.galravan.android.subsystem.order.set.seller.agent.OrderSellerAgentSetExtController;

import web.application.entity.Order;

public class OrderSetDispatcher extends AbstractEntitySetSystem<Order>{

	@Override
	protected Controller newController(Command command) {
		if (command.getWho() == 102) {
			// Inside who 102, only a what equal to OrderSetWhat.seller_courier picks the seller
			// agent controller; any other what falls through to the seller controller.
			if (command.getWhat() == OrderSetWhat.seller_courier) {
				return new OrderSellerAgentSetExtController();
			}
			return new OrderSellerSetExtController();
		} else if (command.getWho() == 104) {
			return new OrderBuyerSetExtController();
		}else if (command.getWho() == 101) {
			return new OrderAgentSetExtController();
		}else if (command.getWho() == 103) {
			return new OrderCourierSetExtController();
		}
		// Any who not matched above, for example 105, also gets the seller controller, so this
		// method never returns null.
		return new OrderSellerSetExtController();
	}

	@Override
	protected SelectOneController<Order> newSelectOneController(Command command) {
		return null;
	}

	@Override
	protected SelectManyController<Order> newSelectManyController(Command command) {
		return null;
	}
	
}
