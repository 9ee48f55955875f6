/*
 * Routes Info embed and selection requests to a list or single-entity dispatcher, chosen by the
 * command's place name. Each call builds a new dispatcher and passes every argument through
 * unchanged, so no state is kept between calls. Any other place raises a RuntimeException that
 * names the place.
 */
package com.galravan.android.subsystem.info.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.info.set.InfoSetDispatcher;
import com.galravan.android.subsystem.info.unit.InfoDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Info;

class InfoGenericSystem extends InfoSystem {

	@Override
	public void embed(Command command, ActivityContext activityContext, ViewGroup container,
			ResultCallback resultCallback) {
		// Putting the literal first means a null place does not throw a NullPointerException; it
		// falls through to the RuntimeException, whose message then reads "null".
		if ("InfoSetPlace".equals(command.getWhere())) {
			new InfoSetDispatcher().embed(command, activityContext, container, resultCallback);
		} else if ("InfoPlace".equals(command.getWhere())) {
			new InfoDispatcher().embed(command, activityContext, container, resultCallback);
		} else
			throw new RuntimeException("Not support command : " + command.getWhere());
	}

	@Override
	public void selectMany(Command command, ActivityContext activityContext, ViewGroup container,
			SelectManyListener<Info> selectManyListener) {
		// Selection supports only the list place, so a command for "InfoPlace" is rejected here
		// even though embed accepts it.
		if ("InfoSetPlace".equals(command.getWhere())) {
			new InfoSetDispatcher().selectMany(command, activityContext, container, selectManyListener);
		} else
			throw new RuntimeException("Not support command : " + command.getWhere());
	}

	@Override
	public void selectOne(Command command, ActivityContext activityContext, ViewGroup container,
			SelectOneListener<Info> selectOneListener) {
		if ("InfoSetPlace".equals(command.getWhere())) {
			new InfoSetDispatcher().selectOne(command, activityContext, container, selectOneListener);
		} else
			throw new RuntimeException("Not support command : " + command.getWhere());
	}

}
