/*
 * Routes embed and selection requests for activity ads to a dispatcher chosen by the command's
 * where string. "ActivityAdSetPlace" goes to the set dispatcher for all three operations, while
 * "ActivityAdPlace" is accepted only by embed and goes to the single-ad dispatcher. A fresh
 * dispatcher is created on every call, so nothing is shared between requests.
 */
package com.galravan.android.subsystem.activityad.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityad.set.ActivityAdSetDispatcher;
import com.galravan.android.subsystem.activityad.unit.ActivityAdDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.ActivityAd;

class ActivityAdGenericSystem extends ActivityAdSystem {

    @Override
	public void embed(Command command, ActivityContext context, ViewGroup parent,
			ResultCallback callback) {

		// The literal is the receiver of equals, so a null where value fails every test and ends
		// in the exception with "null" in its message.
		if ("ActivityAdSetPlace".equals(command.getWhere())) {

			new ActivityAdSetDispatcher().embed(command, context, parent, callback);

		} else if ("ActivityAdPlace".equals(command.getWhere())) {

			new ActivityAdDispatcher().embed(command, context, parent, callback);

		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}

	}

	@Override
	public void selectMany(Command command, ActivityContext context, ViewGroup parent,
			SelectManyListener<ActivityAd> callback) {

		// Selection is routed only for the set place; an "ActivityAdPlace" command lands in the
		// exception here.
		if ("ActivityAdSetPlace".equals(command.getWhere())) {

			new ActivityAdSetDispatcher().selectMany(command, context, parent, callback);

		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}

	}

	@Override
	public void selectOne(Command command, ActivityContext context, ViewGroup parent,
			SelectOneListener<ActivityAd> callback) {

		if ("ActivityAdSetPlace".equals(command.getWhere())) {

			new ActivityAdSetDispatcher().selectOne(command, context, parent, callback);

		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}

	}

}
