/*
 * Routes resource commands by their place name. "ResourceSetPlace" goes to a new
 * ResourceSetDispatcher, "ResourcePlace" goes to a new ResourceDispatcher for embed only, and any
 * other place throws a RuntimeException. Each call creates its own dispatcher, so no state is kept
 * between calls. Selecting one or many entities is accepted only for the set place.
 */
package com.galravan.android.subsystem.resource.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.resource.set.ResourceSetDispatcher;
import com.galravan.android.subsystem.resource.unit.ResourceDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Resource;

class ResourceGenericSystem extends ResourceSystem {

	@Override
	public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {

		// The literal is on the left of each equals, so a null place reaches the exception with
		// the message "Not support command : null" instead of a NullPointerException.
		String where = command.getWhere();

		if ("ResourceSetPlace".equals(where)) {

			ResourceSetDispatcher resourceSetDispatcher = new ResourceSetDispatcher();
			resourceSetDispatcher.embed(command, context, container, callback);

		} else if ("ResourcePlace".equals(where)) {

			ResourceDispatcher resourceDispatcher = new ResourceDispatcher();
			resourceDispatcher.embed(command, context, container, callback);

		} else {
			throw new RuntimeException("Not support command : " + where);
		}
	}

	@Override
	public void selectMany(Command command, ActivityContext context, ViewGroup container,
			SelectManyListener<Resource> selectManyListener) {

		// Unlike embed, "ResourcePlace" is not accepted here and ends in the exception below.
		String where = command.getWhere();

		if ("ResourceSetPlace".equals(where)) {

			ResourceSetDispatcher resourceSetDispatcher = new ResourceSetDispatcher();
			resourceSetDispatcher.selectMany(command, context, container, selectManyListener);

		} else {
			throw new RuntimeException("Not support command : " + where);
		}

	}

	@Override
	public void selectOne(Command command, ActivityContext context, ViewGroup container,
			SelectOneListener<Resource> selectOneListener) {

		// Same routing as selectMany: only "ResourceSetPlace" reaches a dispatcher.
		String where = command.getWhere();

		if ("ResourceSetPlace".equals(where)) {

			ResourceSetDispatcher resourceSetDispatcher = new ResourceSetDispatcher();
			resourceSetDispatcher.selectOne(command, context, container, selectOneListener);

		} else {
			throw new RuntimeException("Not support command : " + where);
		}

	}

}
