/*
 * Routes area commands to a dispatcher chosen by the command's where string: set-level work goes
 * to AreaSetDispatcher and single-area work to AreaDispatcher. A new dispatcher is created for
 * every call, so nothing is kept between requests.
 */
package com.galravan.android.subsystem.area.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.area.set.AreaSetDispatcher;
import com.galravan.android.subsystem.area.unit.AreaDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Area;

class AreaGenericSystem extends AreaSystem {

	@Override
	public void embed(Command command, ActivityContext context, ViewGroup viewRoot, ResultCallback callback) {

		// The constant is on the left of equals, so a null where value does not throw here but
		// falls through to the exception, whose message then ends in null.
		if ("AreaSetPlace".equals(command.getWhere())) {
			new AreaSetDispatcher().embed(command, context, viewRoot, callback);
		} else if ("AreaPlace".equals(command.getWhere())) {
			new AreaDispatcher().embed(command, context, viewRoot, callback);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}

	}

	/**
	 * Only the set place supports selection; an AreaPlace command is rejected here even though
	 * embed accepts it.
	 */
	@Override
	public void selectMany(Command command, ActivityContext context, ViewGroup viewRoot, SelectManyListener<Area> listener) {

		if ("AreaSetPlace".equals(command.getWhere())) {
			new AreaSetDispatcher().selectMany(command, context, viewRoot, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}

	}

	/**
	 * Same rule as selectMany: single selection is offered only through the set dispatcher.
	 */
	@Override
	public void selectOne(Command command, ActivityContext context, ViewGroup viewRoot, SelectOneListener<Area> listener) {

		if ("AreaSetPlace".equals(command.getWhere())) {
			new AreaSetDispatcher().selectOne(command, context, viewRoot, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}

	}

}
