/*
 * Routes a subsystem command to a dispatcher chosen by the command's place string. The set place
 * goes to CombinationSetDispatcher for embedding and for single or multiple selection. The unit
 * place goes to CombinationDispatcher for embedding only. A new dispatcher is built for every
 * call, so no state is kept between requests.
 */
package com.galravan.android.subsystem.combination.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.combination.set.CombinationSetDispatcher;
import com.galravan.android.subsystem.combination.unit.CombinationDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Combination;

class CombinationGenericSystem extends CombinationSystem {

	@Override
	public void embed(Command command, ActivityContext context, ViewGroup parent, ResultCallback callback) {
		// Comparing from the literal side means a null place does not throw here; it falls through
		// to the exception below, whose message then shows null.
		if ("CombinationSetPlace".equals(command.getWhere())) {
			new CombinationSetDispatcher().embed(command, context, parent, callback);
		} else if ("CombinationPlace".equals(command.getWhere())) {
			new CombinationDispatcher().embed(command, context, parent, callback);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectMany(Command command, ActivityContext context, ViewGroup parent, SelectManyListener<Combination> listener) {
		// Selection is offered only for the set place; a selection request with the unit place
		// throws.
		if ("CombinationSetPlace".equals(command.getWhere())) {
			new CombinationSetDispatcher().selectMany(command, context, parent, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectOne(Command command, ActivityContext context, ViewGroup parent, SelectOneListener<Combination> listener) {
		if ("CombinationSetPlace".equals(command.getWhere())) {
			new CombinationSetDispatcher().selectOne(command, context, parent, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

}
