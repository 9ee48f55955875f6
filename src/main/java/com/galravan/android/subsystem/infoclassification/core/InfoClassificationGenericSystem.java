/*
 * Routes subsystem requests by the command's place name. The list place goes to
 * InfoClassificationSetDispatcher and the single-item place goes to InfoClassificationDispatcher,
 * with a new dispatcher built for each call. Selection requests are accepted only for the list
 * place. Any other place raises a RuntimeException that names it.
 */
package com.galravan.android.subsystem.infoclassification.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.infoclassification.set.InfoClassificationSetDispatcher;
import com.galravan.android.subsystem.infoclassification.unit.InfoClassificationDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.InfoClassification;

class InfoClassificationGenericSystem extends InfoClassificationSystem {

	@Override
	public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {
		// Calling equals on the literal means a null place matches neither branch, so it reaches
		// the exception and the message reads "null".
		if ("InfoClassificationSetPlace".equals(command.getWhere())) {
			new InfoClassificationSetDispatcher().embed(command, context, container, callback);
		} else if ("InfoClassificationPlace".equals(command.getWhere())) {
			new InfoClassificationDispatcher().embed(command, context, container, callback);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectMany(Command command, ActivityContext context, ViewGroup container, SelectManyListener<InfoClassification> l) {
		// Only the list place can pick items. A command for the single-item place also ends in the
		// exception here.
		if ("InfoClassificationSetPlace".equals(command.getWhere())) {
			new InfoClassificationSetDispatcher().selectMany(command, context, container, l);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}

	}

	@Override
	public void selectOne(Command command, ActivityContext context, ViewGroup container, SelectOneListener<InfoClassification> l) {
		if ("InfoClassificationSetPlace".equals(command.getWhere())) {
			// Same routing as selectMany, but with a listener that receives one classification
			// instead of many.
			new InfoClassificationSetDispatcher().selectOne(command, context, container, l);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}

	}

}
