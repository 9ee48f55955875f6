/*
 * Routes commission requests by the command's where string. "CommissionSetPlace" goes to the set
 * dispatcher and "CommissionPlace" goes to the single-item dispatcher. A fresh dispatcher is
 * created on every call, so no state carries over between requests. Any other place raises a
 * RuntimeException whose message names that where value.
 */
package com.galravan.android.subsystem.commission.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.commission.set.CommissionSetDispatcher;
import com.galravan.android.subsystem.commission.unit.CommissionDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Commission;

class CommissionGenericSystem extends CommissionSystem {

	@Override
	public void embed(Command command, ActivityContext activity, ViewGroup container, ResultCallback callback) {
		// The constant sits on the left side of equals, so a null where skips every branch and
		// reaches the exception with the message ending in "null".
		if ("CommissionSetPlace".equals(command.getWhere())) {
			new CommissionSetDispatcher().embed(command, activity, container, callback);
		} else if ("CommissionPlace".equals(command.getWhere())) {
			new CommissionDispatcher().embed(command, activity, container, callback);
		} else {
            throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectMany(Command command, ActivityContext activity, ViewGroup container, SelectManyListener<Commission> listener) {
		// Selection is only routed for the set place. A "CommissionPlace" command throws here even
		// though embed accepts it.
		if ("CommissionSetPlace".equals(command.getWhere())) {
			new CommissionSetDispatcher().selectMany(command, activity, container, listener);
		} else {
            throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectOne(Command command, ActivityContext activity, ViewGroup container, SelectOneListener<Commission> listener) {
		if ("CommissionSetPlace".equals(command.getWhere())) {
			new CommissionSetDispatcher().selectOne(command, activity, container, listener);
		} else {
            throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

}
