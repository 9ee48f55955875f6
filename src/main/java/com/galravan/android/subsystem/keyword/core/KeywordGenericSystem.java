/*
 * Routes keyword commands by their target place name. KeywordSetPlace goes to a
 * KeywordSetDispatcher and KeywordPlace goes to a KeywordDispatcher, with a new dispatcher created
 * on each call. Selection, single or multiple, is routed only for KeywordSetPlace. Any other
 * place, including a null one, ends in a RuntimeException that names it.
 */
package com.galravan.android.subsystem.keyword.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.keyword.set.KeywordSetDispatcher;
import com.galravan.android.subsystem.keyword.unit.KeywordDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Keyword;

class KeywordGenericSystem extends KeywordSystem {

	@Override
	public void embed(Command command, ActivityContext context,
			ViewGroup container, ResultCallback callback) {
		// The constant comes first in equals, so a null place falls through to the exception
		// instead of failing with a NullPointerException.
		if ("KeywordSetPlace".equals(command.getWhere())) {
			KeywordSetDispatcher dispatcher = new KeywordSetDispatcher();
			dispatcher.embed(command, context, container, callback);
		} else if ("KeywordPlace".equals(command.getWhere())) {
			KeywordDispatcher dispatcher = new KeywordDispatcher();
			dispatcher.embed(command, context, container, callback);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectMany(Command command, ActivityContext context,
			ViewGroup container, SelectManyListener<Keyword> listener) {
		// A command aimed at KeywordPlace is refused here, even though embed accepts it.
		if ("KeywordSetPlace".equals(command.getWhere())) {
			KeywordSetDispatcher dispatcher = new KeywordSetDispatcher();
			dispatcher.selectMany(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectOne(Command command, ActivityContext context,
			ViewGroup container, SelectOneListener<Keyword> listener) {
		if ("KeywordSetPlace".equals(command.getWhere())) {
			KeywordSetDispatcher dispatcher = new KeywordSetDispatcher();
			dispatcher.selectOne(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

}
