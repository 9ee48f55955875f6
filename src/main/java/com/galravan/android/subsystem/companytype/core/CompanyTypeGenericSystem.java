/*
 * Routes subsystem requests to a dispatcher by the command's target place. "CompanyTypeSetPlace"
 * goes to the list dispatcher and "CompanyTypePlace" goes to the single-entity dispatcher.
 * Selection requests are supported only for the list place. A new dispatcher is created for every
 * call, so no dispatcher state carries over between requests.
 */
package com.galravan.android.subsystem.companytype.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.companytype.set.CompanyTypeSetDispatcher;
import com.galravan.android.subsystem.companytype.unit.CompanyTypeDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.CompanyType;

class CompanyTypeGenericSystem extends CompanyTypeSystem {

	@Override
	public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {
		// The string comparison is called on the constant, so a null place does not throw here and
		// falls through to the exception branch.
		if ("CompanyTypeSetPlace".equals(command.getWhere())) {
			new CompanyTypeSetDispatcher().embed(command, context, container, callback);
		} else if ("CompanyTypePlace".equals(command.getWhere())) {
			new CompanyTypeDispatcher().embed(command, context, container, callback);
		} else {
			// An unknown place fails at once with an unchecked exception instead of leaving the
			// container empty.
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectMany(Command command, ActivityContext context, ViewGroup container, SelectManyListener<CompanyType> listener) {
		// Only the list place can select entities. A command aimed at "CompanyTypePlace" is
		// rejected here even though embed accepts it.
		if ("CompanyTypeSetPlace".equals(command.getWhere())) {
			new CompanyTypeSetDispatcher().selectMany(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectOne(Command command, ActivityContext context, ViewGroup container, SelectOneListener<CompanyType> listener) {
		if ("CompanyTypeSetPlace".equals(command.getWhere())) {
			new CompanyTypeSetDispatcher().selectOne(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

}
