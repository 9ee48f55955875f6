/*
 * Routes commission-rule requests to a dispatcher chosen by the command's place string. Embedding
 * accepts the set place or the single-rule place, while picking one or many accepts only the set
 * place. Any other place raises a RuntimeException that names it, and each call builds a fresh
 * dispatcher.
 */
package com.galravan.android.subsystem.commissionrule.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.commissionrule.set.CommissionRuleSetDispatcher;
import com.galravan.android.subsystem.commissionrule.unit.CommissionRuleDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.CommissionRule;

class CommissionRuleGenericSystem extends CommissionRuleSystem {

	@Override
	public void embed(Command command, ActivityContext context, ViewGroup where, ResultCallback callback) {

		// The place is compared by calling equals on the literal, so a null location does not
		// throw here; it reaches the exception and is shown as "null".
		String location = command.getWhere();
		if ("CommissionRuleSetPlace".equals(location)) {
			new CommissionRuleSetDispatcher().embed(command, context, where, callback);
		} else if ("CommissionRulePlace".equals(location)) {
			new CommissionRuleDispatcher().embed(command, context, where, callback);
		} else {
			throw new RuntimeException("Not support command : " + location);
		}

	}

	@Override
	public void selectMany(Command command, ActivityContext context, ViewGroup where, SelectManyListener<CommissionRule> listener) {

		String location = command.getWhere();
		// Selection has no single-rule branch, so a command for CommissionRulePlace fails here
		// even though embed accepts it.
		if ("CommissionRuleSetPlace".equals(location)) {
			new CommissionRuleSetDispatcher().selectMany(command, context, where, listener);
		} else {
			throw new RuntimeException("Not support command : " + location);
		}

	}

	@Override
	public void selectOne(Command command, ActivityContext context, ViewGroup where, SelectOneListener<CommissionRule> listener) {

		String location = command.getWhere();
		if ("CommissionRuleSetPlace".equals(location)) {
			new CommissionRuleSetDispatcher().selectOne(command, context, where, listener);
		} else {
			throw new RuntimeException("Not support command : " + location);
		}

	}

}
