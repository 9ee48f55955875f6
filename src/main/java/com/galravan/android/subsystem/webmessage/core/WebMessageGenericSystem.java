/*
 * Routes embed and selection requests to a dispatcher chosen by the command's place string.
 * Embedding accepts two places: the set place goes to WebMessageSetDispatcher and the
 * single-message place goes to WebMessageDispatcher. selectMany and selectOne accept only the set
 * place. Any other place throws a RuntimeException that names it. A new dispatcher is built on
 * every call, so no state carries over between requests.
 */
package com.galravan.android.subsystem.webmessage.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.webmessage.set.WebMessageSetDispatcher;
import com.galravan.android.subsystem.webmessage.unit.WebMessageDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.WebMessage;

/**
 * 框架提供的标准实现
 */
class WebMessageGenericSystem extends WebMessageSystem {

	@Override
	public void embed(Command command, ActivityContext context, ViewGroup parent, ResultCallback resultCallback) {
		// The constant is on the left of equals, so a null place is not matched and falls through
		// to the exception rather than raising NullPointerException.
		if ("WebMessageSetPlace".equals(command.getWhere())) {
			new WebMessageSetDispatcher().embed(command, context, parent,
					resultCallback);
		} else if ("WebMessagePlace".equals(command.getWhere())) {
			new WebMessageDispatcher().embed(command, context, parent,
					resultCallback);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectMany(Command command, ActivityContext context,
			ViewGroup parent, SelectManyListener<WebMessage> webMessageSelectManyListener) {
		// Only the set place supports multi-selection, so the single-message place also ends in
		// the exception below.
		if ("WebMessageSetPlace".equals(command.getWhere())) {
			new WebMessageSetDispatcher().selectMany(command, context, parent,
					webMessageSelectManyListener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectOne(Command command, ActivityContext context,
			ViewGroup parent, SelectOneListener<WebMessage> webMessageSelectOneListener) {
		// Single selection is likewise limited to the set place.
		if ("WebMessageSetPlace".equals(command.getWhere())) {
			new WebMessageSetDispatcher().selectOne(command, context, parent,
					webMessageSelectOneListener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

}
