/*
 * Routes company commands by the place name in command.getWhere() and makes a new dispatcher for
 * each call. Embedding works for both the set place and the single-company place. Selecting one or
 * many companies is routed only for the set place.
 */
package com.galravan.android.subsystem.company.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.company.set.CompanySetDispatcher;
import com.galravan.android.subsystem.company.unit.CompanyDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Company;

class CompanyGenericSystem extends CompanySystem {

	@Override
	public void embed(Command command, ActivityContext context,
			ViewGroup container, ResultCallback callback) {

		// A null place fails both comparisons and ends in the exception below, whose message then
		// ends in null.
		if ("CompanySetPlace".equals(command.getWhere())) {

			new CompanySetDispatcher().embed(command, context, container,
					callback);

		} else if ("CompanyPlace".equals(command.getWhere())) {

			new CompanyDispatcher().embed(command, context, container, callback);

		} else {
			// An unknown place is rejected with an unchecked exception rather than ignored, so the
			// caller sees the bad route at once.
			throw new RuntimeException("Not support command : "
					+ command.getWhere());
		}

	}

	@Override
	public void selectOne(Command command, ActivityContext context,
			ViewGroup container, SelectOneListener<Company> listener) {

		// CompanyPlace is not accepted here, so selecting from a single-company command throws,
		// and the same holds for selectMany.
		if ("CompanySetPlace".equals(command.getWhere())) {

			new CompanySetDispatcher().selectOne(command, context, container,
					listener);

		} else {
			throw new RuntimeException("Not support command : "
					+ command.getWhere());
		}

	}

	@Override
	public void selectMany(Command command, ActivityContext context,
			ViewGroup container, SelectManyListener<Company> listener) {

		if ("CompanySetPlace".equals(command.getWhere())) {

			new CompanySetDispatcher().selectMany(command, context, container,
					listener);

		} else {
			throw new RuntimeException("Not support command : "
					+ command.getWhere());
		}

	}

}
