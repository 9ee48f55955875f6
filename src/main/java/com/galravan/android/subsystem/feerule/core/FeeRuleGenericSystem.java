/*
 * Routes FeeRule commands by their where value. For embedding, FeeRuleSetPlace goes to a new
 * FeeRuleSetDispatcher and FeeRulePlace to a new FeeRuleDispatcher. Selecting one or many entities
 * is accepted only from FeeRuleSetPlace. Any other place, including null, throws a
 * RuntimeException naming it.
 */
package com.galravan.android.subsystem.feerule.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.feerule.set.FeeRuleSetDispatcher;
import com.galravan.android.subsystem.feerule.unit.FeeRuleDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.FeeRule;

class FeeRuleGenericSystem extends FeeRuleSystem {
	
	@Override
	public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {
		// With the literal first in equals, a null where falls through to the exception instead of
		// failing at the comparison.
		if ("FeeRuleSetPlace".equals(command.getWhere())) {
			new FeeRuleSetDispatcher().embed(command, context, container, callback);
		} else if("FeeRulePlace".equals(command.getWhere())){
			new FeeRuleDispatcher().embed(command, context, container, callback);		
		}
		else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}
	
	@Override
	public void selectMany(Command command, ActivityContext context, ViewGroup container, SelectManyListener<FeeRule> listener) {
		// Only the set dispatcher handles selection, so a FeeRulePlace command throws here even
		// though embed accepts it.
		if("FeeRuleSetPlace".equals(command.getWhere())) {
			new FeeRuleSetDispatcher().selectMany(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}
	
	@Override
	public void selectOne(Command command, ActivityContext context, ViewGroup container, SelectOneListener<FeeRule> listener) {
		if("FeeRuleSetPlace".equals(command.getWhere())) {
			new FeeRuleSetDispatcher().selectOne(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

}
