/*
 * Routes subsystem requests by the command's place name. A set-place command goes to a new set
 * dispatcher and a single-credit place command goes to a new entity dispatcher. Any other place
 * raises a RuntimeException. Selection requests, whether for many credits or one, are accepted
 * only for the set place.
 */
package com.galravan.android.subsystem.companycredit.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.companycredit.set.CompanyCreditSetDispatcher;
import com.galravan.android.subsystem.companycredit.unit.CompanyCreditDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.CompanyCredit;

class CompanyCreditGenericSystem extends CompanyCreditSystem {
	
	@Override
	public void embed(Command command, ActivityContext context, ViewGroup root, ResultCallback resultCallback) {
		// The constant is on the left of equals, so a null place does not cause a
		// NullPointerException here; it reaches the exception, whose message then reads "Not
		// support command : null".
		if ("CompanyCreditSetPlace".equals(command.getWhere())) {
			// A new dispatcher is built for each call, so no dispatcher state is kept between
			// requests.
			new CompanyCreditSetDispatcher().embed(command, context, root, resultCallback);
		} else if ("CompanyCreditPlace".equals(command.getWhere())) {
			new CompanyCreditDispatcher().embed(command, context, root, resultCallback);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}
	
	@Override
	public void selectMany(Command command, ActivityContext context, ViewGroup root, SelectManyListener<CompanyCredit> listener) {
		// Only the set place supports selection, so a single-credit place command throws here just
		// as an unknown place does.
		if ("CompanyCreditSetPlace".equals(command.getWhere())) {
			new CompanyCreditSetDispatcher().selectMany(command, context, root, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}
	
	@Override
	public void selectOne(Command command, ActivityContext context, ViewGroup root, SelectOneListener<CompanyCredit> listener) {
		if ("CompanyCreditSetPlace".equals(command.getWhere())) {
			new CompanyCreditSetDispatcher().selectOne(command, context, root, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}
	
}
