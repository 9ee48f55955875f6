/*
 * Dispatcher for the commission rule module. For each command it returns a new
 * CommissionRuleExtController and does not read the command.
 */
package com.galravan.android.subsystem.commissionrule.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.CommissionRule;

/**
 * Диспетчер программного модуля.
 */
public class CommissionRuleDispatcher extends AbstractEntitySystem<CommissionRule> {

	@Override
	protected Controller newController(Command command) {
		return new CommissionRuleExtController();
	}

}
