/*
 * Routes role commands to a dispatcher by the command's where value. "RoleSetPlace" goes to the
 * set dispatcher and "RolePlace" to the single-role dispatcher, and any other value throws. The
 * single-role dispatcher is reached only for embedding. Each call builds a fresh dispatcher, so
 * nothing is kept between calls.
 */
package com.galravan.android.subsystem.role.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.role.set.RoleSetDispatcher;
import com.galravan.android.subsystem.role.unit.RoleDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Role;

class RoleGenericSystem extends RoleSystem {
	
	@Override
	public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {
		// The literal is the receiver of equals, so a null where value falls through to the
		// exception instead of failing here; the message then reads "null".
		if ("RoleSetPlace".equals(command.getWhere())) {
			new RoleSetDispatcher().embed(command, context, container, callback);
		} else if ("RolePlace".equals(command.getWhere())) {
			new RoleDispatcher().embed(command, context, container, callback);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}
	
	@Override
	public void selectMany(Command command, ActivityContext context, ViewGroup container, SelectManyListener<Role> listener) {
		// Selection is offered only for the set place, so a "RolePlace" command throws here even
		// though embed accepts it.
		if ("RoleSetPlace".equals(command.getWhere())) {
			new RoleSetDispatcher().selectMany(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}
	
	@Override
	public void selectOne(Command command, ActivityContext context, ViewGroup container, SelectOneListener<Role> listener) {
		if ("RoleSetPlace".equals(command.getWhere())) {
			new RoleSetDispatcher().selectOne(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}
	
}
