/*
 * The set dispatcher for commissions. It supplies a list controller for viewing.
 */
package com.galravan.android.subsystem.commission.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Commission;

/**
 * 全部佣金。
 */
public class CommissionSetDispatcher extends AbstractEntitySetSystem<Commission> {

	@Override
	protected Controller newController(Command command) {
		return new CommissionSetExtController();
	}

	@Override
	protected SelectOneController<Commission> newSelectOneController(Command command) {
		// Both selection factories return null, so this dispatcher provides no controller for
		// selecting one or many commissions.
		return null;
	}

	@Override
	protected SelectManyController<Commission> newSelectManyController(Command command) {
		return null;
	}
}
