/*
 * Routes access log commands by their where value. AccessLogSetPlace goes to the set dispatcher
 * and AccessLogPlace goes to the single-entry dispatcher. Every call builds a new dispatcher and
 * hands it the command, context, container and callback or listener unchanged.
 */
package com.galravan.android.subsystem.accesslog.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.accesslog.set.AccessLogSetDispatcher;
import com.galravan.android.subsystem.accesslog.unit.AccessLogDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.AccessLog;

class AccessLogGenericSystem extends AccessLogSystem {

	@Override
	public void embed(Command cmd, ActivityContext context, ViewGroup container, ResultCallback callback) {
		// The constant is the receiver of equals, so a null where does not fail here. It falls
		// through to the exception, whose message then reads "Not support command : null".
		if ("AccessLogSetPlace".equals(cmd.getWhere())) {
			new AccessLogSetDispatcher().embed(cmd, context, container, callback);
		} else if ("AccessLogPlace".equals(cmd.getWhere())) {
			new AccessLogDispatcher().embed(cmd, context, container, callback);
		} else {
			// Any other place is rejected with an unchecked exception and is never routed.
			throw new RuntimeException("Not support command : " + cmd.getWhere());
		}
	}

	@Override
	public void selectOne(Command cmd, ActivityContext context, ViewGroup container, SelectOneListener<AccessLog> listener) {
		// Only the set place supports selection, so a command for AccessLogPlace is rejected here
		// even though embed accepts it.
		if ("AccessLogSetPlace".equals(cmd.getWhere())) {
			new AccessLogSetDispatcher().selectOne(cmd, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + cmd.getWhere());
		}
	}

	@Override
	public void selectMany(Command cmd, ActivityContext context, ViewGroup container, SelectManyListener<AccessLog> listener) {
		if ("AccessLogSetPlace".equals(cmd.getWhere())) {
			new AccessLogSetDispatcher().selectMany(cmd, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + cmd.getWhere());
		}
	}

}
