/*
 * Routes the info-category subsystem's embed and selection requests to a dispatcher chosen by the
 * command's where string. A new InfoCategorySetDispatcher serves "InfoCategorySetPlace" for all
 * three operations, and a new InfoCategoryDispatcher serves "InfoCategoryPlace" for embed only.
 * Any other place ends in a RuntimeException that names it.
 */
package com.galravan.android.subsystem.infocategory.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.infocategory.set.InfoCategorySetDispatcher;
import com.galravan.android.subsystem.infocategory.unit.InfoCategoryDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.InfoCategory;

class InfoCategoryGenericSystem extends InfoCategorySystem {

	@Override
	public void embed(Command command, ActivityContext context, ViewGroup frame, ResultCallback callback) {

		// The constant comes first in equals, so a null where value falls through to the exception
		// instead of throwing a NullPointerException here.
		if ("InfoCategorySetPlace".equals(command.getWhere())) {
			new InfoCategorySetDispatcher().embed(command, context, frame, callback);
		} else if ("InfoCategoryPlace".equals(command.getWhere())) {
			new InfoCategoryDispatcher().embed(command, context, frame, callback);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}

	}

	@Override
	public void selectMany(Command command, ActivityContext context, ViewGroup frame, SelectManyListener<InfoCategory> listener) {

		// Only the set place supports multi-selection, so an "InfoCategoryPlace" command is
		// rejected here even though embed accepts it.
		if ("InfoCategorySetPlace".equals(command.getWhere())) {
			new InfoCategorySetDispatcher().selectMany(command, context, frame, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}

	}

	@Override
	public void selectOne(Command command, ActivityContext context, ViewGroup frame, SelectOneListener<InfoCategory> listener) {

		if ("InfoCategorySetPlace".equals(command.getWhere())) {
			new InfoCategorySetDispatcher().selectOne(command, context, frame, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}

	}

}
