/*
 * Routes subsystem requests to a dispatcher by the command's place name. The set place goes to a
 * new set dispatcher and the single-recorder place to a new unit dispatcher. Embedding accepts
 * both places, but selecting one or many accepts only the set place. Any other place raises a
 * RuntimeException that names it. Each call makes its own dispatcher, so nothing is kept between
 * requests.
 */
package com.galravan.android.subsystem.companyrecorder.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.companyrecorder.set.CompanyRecorderSetDispatcher;
import com.galravan.android.subsystem.companyrecorder.unit.CompanyRecorderDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.CompanyRecorder;

class CompanyRecorderGenericSystem extends CompanyRecorderSystem {

	@Override
	public void embed(Command command, ActivityContext context, ViewGroup container,
			ResultCallback backCallback) {
		// Calling equals on the literal means a null place matches neither branch and reaches the
		// exception, whose message then ends in null, rather than throwing NullPointerException.
		if ("CompanyRecorderSetPlace".equals(command.getWhere())) {
			new CompanyRecorderSetDispatcher().embed(command, context, container,
					backCallback);
		} else if ("CompanyRecorderPlace".equals(command.getWhere())) {
			new CompanyRecorderDispatcher().embed(command, context, container,
					backCallback);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectMany(Command command, ActivityContext context, ViewGroup container,
			SelectManyListener<CompanyRecorder> listener) {
		// Selection exists only for lists, so a CompanyRecorderPlace command ends in the exception
		// below.
		if ("CompanyRecorderSetPlace".equals(command.getWhere())) {
			new CompanyRecorderSetDispatcher().selectMany(command, context, container,
					listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectOne(Command command, ActivityContext context, ViewGroup container,
			SelectOneListener<CompanyRecorder> listener) {
		if ("CompanyRecorderSetPlace".equals(command.getWhere())) {
			new CompanyRecorderSetDispatcher().selectOne(command, context, container,
					listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

}
