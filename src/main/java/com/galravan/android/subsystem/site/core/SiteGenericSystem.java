/*
 * Routes site commands by place name to a dispatcher: the set dispatcher for lists and the
 * single-entity dispatcher for one site. A fresh dispatcher is built on each call, so no
 * dispatcher instance is reused between requests. Selection, one or many, is offered only for the
 * list place, and any other place throws a RuntimeException.
 */
package com.galravan.android.subsystem.site.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.site.set.SiteSetDispatcher;
import com.galravan.android.subsystem.site.unit.SiteDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Site;

class SiteGenericSystem extends SiteSystem {

	@Override
	public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback resultCallback) {
		// Places are matched with equals on the constant, so a null place falls through to the
		// exception instead of throwing a NullPointerException.
		if ("SiteSetPlace".equals(command.getWhere())) {
			new SiteSetDispatcher().embed(command, context, container,
					resultCallback);

		} else if ("SitePlace".equals(command.getWhere())) {
			new SiteDispatcher().embed(command, context, container,
					resultCallback);
		} else {
			throw new RuntimeException("Not support command : "
					+ command.getWhere());
		}
	}

	@Override
	public void selectMany(Command command, ActivityContext context, ViewGroup container, SelectManyListener<Site> listener) {
		if ("SiteSetPlace".equals(command.getWhere())) {
			new SiteSetDispatcher().selectMany(command, context, container,
					listener);
		} else {
			throw new RuntimeException("Not support command : "
					+ command.getWhere());
		}
	}

	@Override
	public void selectOne(Command command, ActivityContext context, ViewGroup container, SelectOneListener<Site> listener) {
		// Picking from a single-site place is not offered; only SiteSetPlace reaches a dispatcher.
		if ("SiteSetPlace".equals(command.getWhere())) {
			new SiteSetDispatcher().selectOne(command, context, container,
					listener);
		} else {
			throw new RuntimeException("Not support command : "
					+ command.getWhere());
		}

	}

}
