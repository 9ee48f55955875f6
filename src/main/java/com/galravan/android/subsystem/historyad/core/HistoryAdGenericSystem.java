/*
 * Routes each HistoryAd command to a dispatcher chosen by the command's where value:
 * "HistoryAdSetPlace" goes to the set dispatcher and "HistoryAdPlace" goes to the single-entity
 * dispatcher. A new dispatcher is built on every call, so no state is kept between commands. Any
 * other where value throws a RuntimeException that names it.
 */
package com.galravan.android.subsystem.historyad.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.historyad.set.HistoryAdSetDispatcher;
import com.galravan.android.subsystem.historyad.unit.HistoryAdDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.HistoryAd;

class HistoryAdGenericSystem extends HistoryAdSystem {

	@Override
	public void embed(Command command, ActivityContext context, ViewGroup group, ResultCallback callback) {

		// The string literal is the receiver of equals, so a null where value falls through to the
		// else branch and throws the RuntimeException rather than a NullPointerException.
		final String where = command.getWhere();

		if ("HistoryAdSetPlace".equals(where)) {

			HistoryAdSetDispatcher dispatcher = new HistoryAdSetDispatcher();
			dispatcher.embed(command, context, group, callback);

		} else if ("HistoryAdPlace".equals(where)) {

			HistoryAdDispatcher dispatcher = new HistoryAdDispatcher();
			dispatcher.embed(command, context, group, callback);

		} else {
			throw new RuntimeException("Not support command : " + where);
		}

	}

	@Override
	public void selectMany(Command command, ActivityContext context, ViewGroup group, SelectManyListener<HistoryAd> listener) {

		// Only the set place supports selection here, so "HistoryAdPlace" is rejected even though
		// embed accepts it.
		final String where = command.getWhere();

		if ("HistoryAdSetPlace".equals(where)) {

			HistoryAdSetDispatcher dispatcher = new HistoryAdSetDispatcher();
			dispatcher.selectMany(command, context, group, listener);

		} else {
			throw new RuntimeException("Not support command : " + where);
		}

	}

	@Override
	public void selectOne(Command command, ActivityContext context, ViewGroup group, SelectOneListener<HistoryAd> listener) {

		final String where = command.getWhere();

		if ("HistoryAdSetPlace".equals(where)) {

			HistoryAdSetDispatcher dispatcher = new HistoryAdSetDispatcher();
			dispatcher.selectOne(command, context, group, listener);

		} else {
			throw new RuntimeException("Not support command : " + where);
		}

	}

}
