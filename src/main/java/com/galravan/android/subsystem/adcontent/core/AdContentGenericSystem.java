/*
 * Routes ad content subsystem requests to a dispatcher chosen by the command's place name.
 * Embedding handles both the list place and the single-entity place, while the two selection modes
 * accept only the list place. A fresh dispatcher is built for each call, so no state is kept
 * between requests. Any other place ends in a RuntimeException that names it.
 */
package com.galravan.android.subsystem.adcontent.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.adcontent.set.AdContentSetDispatcher;
import com.galravan.android.subsystem.adcontent.unit.AdContentDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.AdContent;

class AdContentGenericSystem extends AdContentSystem {

	@Override
	public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {
		// Calling equals on the constant means a null place falls through to the exception, whose
		// message then ends in null, instead of failing here with a NullPointerException.
		if ("AdContentSetPlace".equals(command.getWhere())) {
			new AdContentSetDispatcher().embed(command, context, container, callback);
		} else if ("AdContentPlace".equals(command.getWhere())) {
			new AdContentDispatcher().embed(command, context, container, callback);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectMany(Command command, ActivityContext context, ViewGroup container, SelectManyListener<AdContent> resultCallback) {
		// Only the list place supports selection, so a command for AdContentPlace throws here.
		if ("AdContentSetPlace".equals(command.getWhere())) {
			new AdContentSetDispatcher().selectMany(command, context, container, resultCallback);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectOne(Command command, ActivityContext context, ViewGroup container, SelectOneListener<AdContent> resultCallback) {
		if ("AdContentSetPlace".equals(command.getWhere())) {
			new AdContentSetDispatcher().selectOne(command, context, container, resultCallback);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

}
