/*
 * Routes subsystem requests by the command's where value: the set place goes to the set dispatcher
 * and the single place goes to the unit dispatcher. Selection requests accept only the set place.
 * Each call builds a new dispatcher, so no state carries between calls, and any other place throws
 * a RuntimeException.
 */
package com.galravan.android.subsystem.companyfavorite.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.companyfavorite.set.CompanyFavoriteSetDispatcher;
import com.galravan.android.subsystem.companyfavorite.unit.CompanyFavoriteDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.CompanyFavorite;

class CompanyFavoriteGenericSystem extends CompanyFavoriteSystem {

	@Override
	public void embed(Command command, ActivityContext context,
			ViewGroup container, ResultCallback callback) {
		// The constant is on the left of equals, so a null where value does not throw here; it
		// reaches the else branch, and the message ends in "null".
		if ("CompanyFavoriteSetPlace".equals(command.getWhere())) {
			new CompanyFavoriteSetDispatcher().embed(command, context, container, callback);
		} else if ("CompanyFavoritePlace".equals(command.getWhere())) {
			new CompanyFavoriteDispatcher().embed(command, context, container, callback);
		} else {
			throw new RuntimeException("Not support command : "+command.getWhere());
		}
		
	}

	@Override
	public void selectMany(Command command, ActivityContext context,
			ViewGroup container,
			SelectManyListener< CompanyFavorite > listener) {
		// The single favorite place is not accepted here, so a selectMany for it throws like an
		// unknown place.
		if ("CompanyFavoriteSetPlace".equals(command.getWhere())) {
			new CompanyFavoriteSetDispatcher().selectMany(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : "+command.getWhere());
		}
		
	}

	@Override
	public void selectOne(Command command, ActivityContext context,
			ViewGroup container,
			SelectOneListener< CompanyFavorite > listener) {
		// selectOne accepts the same single place as selectMany: only the set place reaches a
		// dispatcher.
		if ("CompanyFavoriteSetPlace".equals(command.getWhere())) {
			new CompanyFavoriteSetDispatcher().selectOne(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : "+command.getWhere());
		}
		
	}
    

}
