/*
 * Routes order commands by their where value to one of two dispatchers and fails fast on anything
 * else. OrderSetPlace goes to the set dispatcher for embedding and for both selection modes, while
 * OrderPlace is accepted only by embed, where it goes to the single-order dispatcher. A fresh
 * dispatcher is built for every call, so no state is kept between calls.
 */
package com.galravan.android.subsystem.order.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.order.set.OrderSetDispatcher;
import com.galravan.android.subsystem.order.unit.OrderDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Order;

/**
 * <strong>OrderGenericSystem</strong>约定OrderGenericSystem类型。
 */
class OrderGenericSystem extends OrderSystem {

	/*
	 * (non-Javadoc)
	 *
	 * @see com.galravan.android.core.system.Subsystem#embed(com.galravan.android.
	 * core.system.Command, com.galravan.android.core.controller.ActivityContext,
	 * android.view.ViewGroup, com.galravan.common.client.core.ResultCallback)
	 */
	public void embed(Command command, ActivityContext context,
			ViewGroup parent, ResultCallback callback) {
		// The constant is the receiver of equals, so a null where falls through to the exception
		// instead of throwing NullPointerException here; every argument is passed to the
		// dispatcher unchanged.
		if ("OrderSetPlace".equals(command.getWhere())) {
			new OrderSetDispatcher().embed(command, context, parent, callback);
		} else if ("OrderPlace".equals(command.getWhere())) {
			new OrderDispatcher().embed(command, context, parent, callback);
		} else {
			throw new RuntimeException("Not support command : "
					+ command.getWhere());
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.galravan.android.core.system.Selectable#selectMany(com.galravan.android
	 * .core.system.Command, com.galravan.android.core.controller.ActivityContext,
	 * android.view.ViewGroup, com.galravan.common.client.core.SelectManyListener)
	 */
	public void selectMany(Command command, ActivityContext context,
			ViewGroup parent, SelectManyListener<Order> listener) {
		// Only OrderSetPlace supports choosing several orders; OrderPlace, though valid for embed,
		// is rejected here with a RuntimeException.
		if ("OrderSetPlace".equals(command.getWhere())) {
			new OrderSetDispatcher().selectMany(command, context, parent,
					listener);
		} else {
			throw new RuntimeException("Not support command : "
					+ command.getWhere());
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.galravan.android.core.system.Selectable#selectOne(com.galravan.android
	 * .core.system.Command, com.galravan.android.core.controller.ActivityContext,
	 * android.view.ViewGroup, com.galravan.common.client.core.SelectOneListener)
	 */
	public void selectOne(Command command, ActivityContext context,
			ViewGroup parent, SelectOneListener<Order> listener) {
		// Single selection, like selectMany, goes through the set dispatcher, so picking one order
		// still happens from the list place.
		if ("OrderSetPlace".equals(command.getWhere())) {
			new OrderSetDispatcher().selectOne(command, context, parent,
					listener);
		} else {
			throw new RuntimeException("Not support command : "
					+ command.getWhere());
		}
	}

}
