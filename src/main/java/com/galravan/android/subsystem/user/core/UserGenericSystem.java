/*
 * Routes user commands, by their where string, to a newly created dispatcher. The set place goes
 * to UserSetDispatcher and the single place goes to UserDispatcher. embed accepts both places,
 * while selectOne and selectMany accept only the set place. Any other where value, including null,
 * ends in a RuntimeException that names it.
 */
package com.galravan.android.subsystem.user.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.user.set.UserSetDispatcher;
import com.galravan.android.subsystem.user.unit.UserDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.User;

class UserGenericSystem extends UserSystem {

	@Override
	public void embed(Command command, ActivityContext activityContext, ViewGroup container, ResultCallback listener) {
		// Putting the constant first means a null where falls through to the exception instead of
		// causing a NullPointerException here.
		if ("UserSetPlace".equals(command.getWhere())) {
			new UserSetDispatcher().embed(command, activityContext, container, listener);
		} else if ("UserPlace".equals(command.getWhere())) {
			new UserDispatcher().embed(command, activityContext, container, listener);
		} else {
        	throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectMany(Command command, ActivityContext activityContext, ViewGroup container, SelectManyListener<User> listener) {
		// Selection exists only on the set dispatcher, so a command for UserPlace is rejected here
		// even though embed accepts it.
		if ("UserSetPlace".equals(command.getWhere())) {
			new UserSetDispatcher().selectMany(command, activityContext, container, listener);
		} else {
        	throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectOne(Command command, ActivityContext activityContext, ViewGroup container, SelectOneListener<User> listener) {
		if ("UserSetPlace".equals(command.getWhere())) {
			// selectOne follows the same rule as selectMany: only the set place is routed.
			new UserSetDispatcher().selectOne(command, activityContext, container, listener);
		} else {
        	throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}
	
}
