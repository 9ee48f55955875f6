/*
 * Courier subsystem that routes each request by the command's target place to a newly created
 * dispatcher. "CourierSetPlace" goes to the set dispatcher for embedding and for single or
 * multiple selection. "CourierPlace" goes to the single-entity dispatcher and supports embedding
 * only. Any other place, including null, raises a RuntimeException naming it.
 */
package com.galravan.android.subsystem.courier.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.courier.set.CourierSetDispatcher;
import com.galravan.android.subsystem.courier.unit.CourierDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Courier;

/**
 * Courier子系统实现。
 * 
 */
class CourierGenericSystem extends CourierSystem {
	
	@Override
	public void embed(Command command, ActivityContext context,
			ViewGroup container, ResultCallback callback) {
		// The literal is the receiver of equals, so a null place reaches the exception rather than
		// a NullPointerException.
		if ("CourierSetPlace".equals(command.getWhere())) {
			new CourierSetDispatcher().embed(command, context, container, callback);
		} else if ("CourierPlace".equals(command.getWhere())) {
			new CourierDispatcher().embed(command, context, container, callback);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectOne(Command command, ActivityContext context,
			ViewGroup container, SelectOneListener<Courier> listener) {
		// Selection is offered only on the set place; a single-entity command throws here.
		if ("CourierSetPlace".equals(command.getWhere())) {
			new CourierSetDispatcher().selectOne(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectMany(Command command, ActivityContext context,
			ViewGroup container, SelectManyListener<Courier> listener) {
		if ("CourierSetPlace".equals(command.getWhere())) {
			new CourierSetDispatcher().selectMany(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}
}
