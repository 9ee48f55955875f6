/*
 * Routes notice commands to a dispatcher by the command's where value. The embed method accepts
 * both the set place and the single-notice place, while selectMany and selectOne accept only the
 * set place. Each call creates a new dispatcher, so nothing is kept between calls. Any other where
 * value, null included, raises a RuntimeException that names it.
 */
package com.galravan.android.subsystem.notice.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.notice.set.NoticeSetDispatcher;
import com.galravan.android.subsystem.notice.unit.NoticeDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Notice;

class NoticeGenericSystem extends NoticeSystem {

	@Override
	public void embed(Command command, ActivityContext context,
			ViewGroup container, ResultCallback callback) {
		// The literal is the receiver of equals, so a null where value reaches the final else
		// instead of throwing a NullPointerException.
		if ("NoticeSetPlace".equals(command.getWhere())) {
			new NoticeSetDispatcher().embed(command, context, container, callback);
		} else if ("NoticePlace".equals(command.getWhere())) {
			new NoticeDispatcher().embed(command, context, container, callback);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}
	
	@Override
	public void selectMany(Command command, ActivityContext context,
			ViewGroup container, SelectManyListener<Notice> listener) {
		if ("NoticeSetPlace".equals(command.getWhere())) {
			new NoticeSetDispatcher().selectMany(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}
	
	@Override
	public void selectOne(Command command, ActivityContext context,
			ViewGroup container, SelectOneListener<Notice> listener) {
		if ("NoticeSetPlace".equals(command.getWhere())) {
			new NoticeSetDispatcher().selectOne(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

}
