/*
 * Routes DiningType commands by their where value to a new dispatcher. DiningTypeSetPlace goes to
 * the set dispatcher and DiningTypePlace goes to the single-entity dispatcher. Only embed accepts
 * both places; selectMany and selectOne accept DiningTypeSetPlace alone. Any other where value
 * throws a RuntimeException that names it.
 */
package com.galravan.android.subsystem.diningtype.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.diningtype.set.DiningTypeSetDispatcher;
import com.galravan.android.subsystem.diningtype.unit.DiningTypeDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.DiningType;

class DiningTypeGenericSystem extends DiningTypeSystem {

	@Override
	public void embed(Command command, ActivityContext context,
			ViewGroup container, ResultCallback callback) {

		// The constant stands on the left of equals, so a null where reaches the exception instead
		// of throwing NullPointerException.
		if ("DiningTypeSetPlace".equals(command.getWhere())) {

			new DiningTypeSetDispatcher().embed(command, context, container,
					callback);
    	      
		} else if ("DiningTypePlace".equals(command.getWhere())) {

			new DiningTypeDispatcher().embed(command, context, container,
					callback);

		} else {

			throw new RuntimeException("Not support command : "
					+ command.getWhere());

		}

	}

	@Override
	public void selectMany(Command command, ActivityContext context,
			ViewGroup container, SelectManyListener<DiningType> listener) {

		// Selections go only to the set dispatcher, so a DiningTypePlace command ends in the
		// exception here.
		if ("DiningTypeSetPlace".equals(command.getWhere())) {

			new DiningTypeSetDispatcher().selectMany(command, context,
					container, listener);

		} else {

			throw new RuntimeException("Not support command : "
					+ command.getWhere());

		}

	}

	@Override
	public void selectOne(Command command, ActivityContext context,
			ViewGroup container, SelectOneListener<DiningType> listener) {

		// As in selectMany, only DiningTypeSetPlace is routed; every other place is rejected.
		if ("DiningTypeSetPlace".equals(command.getWhere())) {

			new DiningTypeSetDispatcher().selectOne(command, context,
					container, listener);

		} else {

			throw new RuntimeException("Not support command : "
					+ command.getWhere());

		}

	}

}
