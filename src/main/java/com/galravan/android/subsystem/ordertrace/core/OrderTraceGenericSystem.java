/*
 * Routes order-trace requests by the command's place string. "OrderTraceSetPlace" goes to the list
 * dispatcher, and "OrderTracePlace" goes to the single-trace dispatcher. Embedding accepts either
 * place, while selecting one or many accepts only the list place. A new dispatcher is made for
 * every request.
 */
package com.galravan.android.subsystem.ordertrace.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.ordertrace.set.OrderTraceSetDispatcher;
import com.galravan.android.subsystem.ordertrace.unit.OrderTraceDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.OrderTrace;

class OrderTraceGenericSystem extends OrderTraceSystem {

	@Override
	public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {
		// The literal comes first in equals, so a null place matches no branch and ends in the
		// exception, with a message ending in "null".
		if ("OrderTraceSetPlace".equals(command.getWhere())) {

			new OrderTraceSetDispatcher().embed(command, context, container, callback);

		} else if ("OrderTracePlace".equals(command.getWhere())) {

			new OrderTraceDispatcher().embed(command, context, container, callback);

		} else {

			// An unknown place is a programming error and is not recovered from here, so the
			// caller's UI flow stops with this runtime exception.
			throw new RuntimeException("Not support command : " + command.getWhere());

		}
	}

	@Override
	public void selectMany(Command command, ActivityContext context, ViewGroup container, SelectManyListener<OrderTrace> callback) {
		// Selection is only offered from the list place; asking to select from a single-trace
		// place fails in the same way as an unknown place.
		if ("OrderTraceSetPlace".equals(command.getWhere())) {

			new OrderTraceSetDispatcher().selectMany(command, context, container, callback);

		} else {

			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectOne(Command command, ActivityContext context, ViewGroup container, SelectOneListener<OrderTrace> callback) {
		if ("OrderTraceSetPlace".equals(command.getWhere())) {

			new OrderTraceSetDispatcher().selectOne(command, context, container, callback);

		} else {

			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

}
