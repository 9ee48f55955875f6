/*
 * Routes exchange commands by their where value to a dispatcher that is built anew for each call.
 * Embedding accepts both the set place and the single-exchange place, while selecting one or many
 * is accepted only for the set place. Any other where value throws a RuntimeException whose
 * message names it.
 */
package com.galravan.android.subsystem.exchange.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.exchange.set.ExchangeSetDispatcher;
import com.galravan.android.subsystem.exchange.unit.ExchangeDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Exchange;

class ExchangeGenericSystem extends ExchangeSystem {

	@Override
	public void embed(Command command, ActivityContext context,
			ViewGroup container, ResultCallback callback) {
		// Calling equals on the constant keeps a null where from throwing NullPointerException; it
		// falls through to the exception with the text "null".
		if ("ExchangeSetPlace".equals(command.getWhere())) {
			new ExchangeSetDispatcher().embed(command, context, container, callback);
		} else if ("ExchangePlace".equals(command.getWhere())) {
			new ExchangeDispatcher().embed(command, context, container, callback);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectMany(Command command, ActivityContext context,
			ViewGroup container, SelectManyListener<Exchange> listener) {
		// ExchangePlace is not accepted here, so selectMany for a single-exchange command throws.
		if ("ExchangeSetPlace".equals(command.getWhere())) {
			new ExchangeSetDispatcher().selectMany(command, context, container, listener);
		}else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectOne(Command command, ActivityContext context,
			ViewGroup container, SelectOneListener<Exchange> listener) {
		if ("ExchangeSetPlace".equals(command.getWhere())) {
			new ExchangeSetDispatcher().selectOne(command, context, container, listener);
		}else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}
	
}
