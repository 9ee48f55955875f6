/*
 * Routes ExpressRule commands by the command's place name. "ExpressRuleSetPlace" goes to a new set
 * dispatcher and "ExpressRulePlace" to a new single-entity dispatcher. Only embed accepts both
 * places; selectMany and selectOne accept only the set place. Any other place, including null,
 * throws a RuntimeException naming it.
 */
package com.galravan.android.subsystem.expressrule.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.expressrule.set.ExpressRuleSetDispatcher;
import com.galravan.android.subsystem.expressrule.unit.ExpressRuleDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.ExpressRule;

/**
 * Обработчик общих команд ExpressRule.
 * ExpressRuleGenericSystem
 * 
 */
class ExpressRuleGenericSystem extends ExpressRuleSystem {

	@Override
	public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {
		// A fresh dispatcher is made for each call, so this class keeps no state between commands.
		if ("ExpressRuleSetPlace".equals(command.getWhere())) {
			new ExpressRuleSetDispatcher().embed(command, context, container, callback);
		} else if ("ExpressRulePlace".equals(command.getWhere())) {
			new ExpressRuleDispatcher().embed(command, context, container, callback);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	/**
	 * Only the set dispatcher handles selecting many; a command for the single-entity place falls
	 * through to the exception.
	 */
	@Override
	public void selectMany(Command command, ActivityContext context, ViewGroup container, SelectManyListener<ExpressRule> listener) {
		if ("ExpressRuleSetPlace".equals(command.getWhere())) {
			new ExpressRuleSetDispatcher().selectMany(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}

	}

	/**
	 * Selecting one item also goes through the set dispatcher, so a command for the single-entity
	 * place throws here too.
	 */
	@Override
	public void selectOne(Command command, ActivityContext context, ViewGroup container, SelectOneListener<ExpressRule> listener) {
		if ("ExpressRuleSetPlace".equals(command.getWhere())) {
			new ExpressRuleSetDispatcher().selectOne(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

}
