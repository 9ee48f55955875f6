/*
 * Routes order item commands by their where value. "OrderItemSetPlace" goes to a new
 * OrderItemSetDispatcher and "OrderItemPlace" to a new OrderItemDispatcher. Choosing one or many
 * items is offered only for the set place. Any other where value throws a RuntimeException that
 * names it. Each call builds its own dispatcher, so nothing is shared between calls.
 */
package com.galravan.android.subsystem.orderitem.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.orderitem.set.OrderItemSetDispatcher;
import com.galravan.android.subsystem.orderitem.unit.OrderItemDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.OrderItem;

class OrderItemGenericSystem extends OrderItemSystem {

	@Override
	public void embed(Command command, final ActivityContext context,
			ViewGroup container, ResultCallback callback) {
		// The literal is the receiver of equals, so a null where reaches the exception, whose
		// message then ends in null.
		if ("OrderItemSetPlace".equals(command.getWhere())) {
			new OrderItemSetDispatcher().embed(command, context, container, callback);
		} else if ("OrderItemPlace".equals(command.getWhere())) {
			new OrderItemDispatcher().embed(command, context, container, callback);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	/**
	 * The single item place offers no selection, so it throws here just like an unknown place.
	 */
	@Override
	public void selectOne(Command command, ActivityContext context, ViewGroup container, SelectOneListener<OrderItem> listener) {
		if ("OrderItemSetPlace".equals(command.getWhere())) {
			new OrderItemSetDispatcher().selectOne(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectMany(Command command, ActivityContext context, ViewGroup container,
			SelectManyListener<OrderItem> listener) {
		if ("OrderItemSetPlace".equals(command.getWhere())) {
			new OrderItemSetDispatcher().selectMany(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}
	
}
