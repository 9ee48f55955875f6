/*
 * Routes a Command to a dispatcher by the string returned from getWhere(). "PointSetPlace" goes to
 * a new PointSetDispatcher, and for embedding only, "PointPlace" goes to a new PointDispatcher. A
 * fresh dispatcher is built on every call, so nothing is kept between calls. Any other place value
 * ends in a RuntimeException that names it.
 */
package com.galravan.android.subsystem.point.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.point.set.PointSetDispatcher;
import com.galravan.android.subsystem.point.unit.PointDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Point;

class PointGenericSystem extends PointSystem {
	
	@Override
	public void embed(Command command, ActivityContext context, ViewGroup container,
			ResultCallback defaultCallback) {

		// The literal is the receiver of equals, so a null place falls through to the exception
		// instead of causing a NullPointerException here.
		if ("PointSetPlace".equals(command.getWhere())) {
			new PointSetDispatcher().embed(command, context, container, defaultCallback);
		} else if ("PointPlace".equals(command.getWhere())) {
			new PointDispatcher().embed(command, context, container, defaultCallback);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
		
	}

	@Override
	public void selectMany(Command command, ActivityContext context, ViewGroup container,
			SelectManyListener<Point> listener) {
		
		// Selection has no "PointPlace" branch, so a single-point command fails here even though
		// embed accepts it.
		if ("PointSetPlace".equals(command.getWhere())) {
			new PointSetDispatcher().selectMany(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
		
	}

	@Override
	public void selectOne(Command command, ActivityContext context, ViewGroup container,
			SelectOneListener<Point> listener) {
		
		if ("PointSetPlace".equals(command.getWhere())) {
			new PointSetDispatcher().selectOne(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
		
	}
	
}
