/*
 * Routes ad page subsystem requests by the command's place name. For embedding, the set place goes
 * to a new set dispatcher and the single place goes to a new unit dispatcher. Selecting one or
 * many entities is supported only for the set place. Any other place raises a RuntimeException
 * that names it.
 */
package com.galravan.android.subsystem.adpage.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.adpage.set.AdPageSetDispatcher;
import com.galravan.android.subsystem.adpage.unit.AdPageDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.AdPage;

class AdPageGenericSystem extends AdPageSystem {

	@Override
	public void embed(Command command, ActivityContext context, ViewGroup target, ResultCallback callback) {
		// Putting the constant first means a null place matches nothing and reaches the exception
		// instead of throwing NullPointerException.
		if ("AdPageSetPlace".equals(command.getWhere())) {
			new AdPageSetDispatcher().embed(command, context, target, callback);
		} else if ("AdPagePlace".equals(command.getWhere())) {
			new AdPageDispatcher().embed(command, context, target, callback);
		} else {
			// For example, place "FooPlace" fails with "Not support command : FooPlace", and a
			// null place fails with "Not support command : null".
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectMany(Command command, ActivityContext context, ViewGroup target, SelectManyListener<AdPage> listener) {
		if ("AdPageSetPlace".equals(command.getWhere())) {
			new AdPageSetDispatcher().selectMany(command, context, target, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectOne(Command command, ActivityContext context, ViewGroup target, SelectOneListener<AdPage> listener) {
		if ("AdPageSetPlace".equals(command.getWhere())) {
			new AdPageSetDispatcher().selectOne(command, context, target, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

}
