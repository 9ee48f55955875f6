/*
 * Routes a command to a dispatcher by its place name, read from getWhere. PointAccountSetPlace
 * goes to PointAccountSetDispatcher, and for embedding PointAccountPlace goes to
 * PointAccountDispatcher. Selection works only on the set place. Any other place, including a null
 * one, ends in a RuntimeException naming the place.
 */
package com.galravan.android.subsystem.pointaccount.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.pointaccount.set.PointAccountSetDispatcher;
import com.galravan.android.subsystem.pointaccount.unit.PointAccountDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.PointAccount;

/**
 * 系统
 * 
 *
 */
class PointAccountGenericSystem extends PointAccountSystem {
	@Override
	public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {
		// The literal comes first in equals, so a null place falls through to the exception
		// instead of throwing NullPointerException.
		if ("PointAccountSetPlace".equals(command.getWhere())) {
			new PointAccountSetDispatcher().embed(command, context, container, callback);
		} else if ("PointAccountPlace".equals(command.getWhere())) {
			new PointAccountDispatcher().embed(command, context, container, callback);
		} else {
			// An unknown place fails here with its name in the message, and the container is left
			// unfilled.
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectMany(Command command, ActivityContext context, ViewGroup container,
			SelectManyListener<PointAccount> listener) {
		// Only the set place can pick accounts; the single-account place has no selection route.
		if ("PointAccountSetPlace".equals(command.getWhere())) {
			new PointAccountSetDispatcher().selectMany(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectOne(Command command, ActivityContext context, ViewGroup container,
			SelectOneListener<PointAccount> listener) {
		if ("PointAccountSetPlace".equals(command.getWhere())) {
			new PointAccountSetDispatcher().selectOne(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}
}
