/*
 * Routes each request for the user credit subsystem by the command's place, taken from
 * command.getWhere(). "UserCreditSetPlace" goes to a new UserCreditSetDispatcher for selecting
 * many, selecting one or embedding. "UserCreditPlace" is accepted only by embed, which sends it to
 * a new UserCreditDispatcher. Any other place throws a RuntimeException that names it.
 */
package com.galravan.android.subsystem.usercredit.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.usercredit.set.UserCreditSetDispatcher;
import com.galravan.android.subsystem.usercredit.unit.UserCreditDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.UserCredit;

/*
 * 用户信用子系统    系统   核心 通用分配器
 */
class UserCreditGenericSystem extends UserCreditSystem {

	@Override
	public void selectMany(Command command, ActivityContext context,
			ViewGroup container, SelectManyListener<UserCredit> listener) {
		// The constant is on the left of equals, so a null place does not throw a
		// NullPointerException here. It falls to the else branch, which throws a RuntimeException
		// with the message "Not support command : null".
		if ("UserCreditSetPlace".equals(command.getWhere())) {// 实体集根据服务选择实体集调度器
			new UserCreditSetDispatcher().selectMany(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
		
	}

	@Override
	public void selectOne(Command command, ActivityContext context,
			ViewGroup container, SelectOneListener<UserCredit> listener) {
		// A command for the single-entity place "UserCreditPlace" is rejected here, because only
		// the set dispatcher offers selection.
		if ("UserCreditSetPlace".equals(command.getWhere())) {// 实体集根据服务选择实体集调度器
			new UserCreditSetDispatcher().selectOne(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
		
	}

	@Override
	public void embed(Command command, ActivityContext context,
			ViewGroup container, ResultCallback callback) {
		if ("UserCreditSetPlace".equals(command.getWhere())) {// 实体集根据服务选择实体集调度器
			// The caller's callback goes to the dispatcher unchanged, and the activities pass null
			// for it.
			new UserCreditSetDispatcher().embed(command, context, container, callback);
		} else if ("UserCreditPlace".equals(command.getWhere())) {// 实体根据服务选择实体调度器
			new UserCreditDispatcher().embed(command, context, container, callback);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	

}
