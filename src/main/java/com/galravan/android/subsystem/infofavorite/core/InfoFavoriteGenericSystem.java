/*
 * Routes InfoFavorite subsystem requests by the command's place name. The set place goes to a new
 * InfoFavoriteSetDispatcher and the single-entity place to a new InfoFavoriteDispatcher. Embedding
 * accepts both places, but selecting one or many accepts only the set place. Any other place fails
 * with a RuntimeException that names it.
 */
package com.galravan.android.subsystem.infofavorite.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.infofavorite.set.InfoFavoriteSetDispatcher;
import com.galravan.android.subsystem.infofavorite.unit.InfoFavoriteDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.InfoFavorite;

class InfoFavoriteGenericSystem extends InfoFavoriteSystem {
	
	@Override
	public void embed(Command command, ActivityContext context,ViewGroup container, ResultCallback callback) {
		// The constant comes first in equals, so a null place skips every branch and ends in the
		// exception with "null" in its message rather than a NullPointerException.
		if ("InfoFavoriteSetPlace".equals(command.getWhere())) {
			// A fresh dispatcher is built on each call, so no state carries over between embeds.
			new InfoFavoriteSetDispatcher().embed(command, context, container, callback);
		}
		else if ("InfoFavoritePlace".equals(command.getWhere())) {
			new InfoFavoriteDispatcher().embed(command, context, container, callback);
		}
		else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectMany(Command command, ActivityContext context,
			ViewGroup container, SelectManyListener<InfoFavorite> listener) {
		// Selection is offered only for the list place; the single-entity place falls through to
		// the error branch here and in selectOne.
		if ("InfoFavoriteSetPlace".equals(command.getWhere())) {
			new InfoFavoriteSetDispatcher().selectMany(command, context, container, listener);
		}
		else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectOne(Command command, ActivityContext context,
			ViewGroup container, SelectOneListener<InfoFavorite> listener) {
		if ("InfoFavoriteSetPlace".equals(command.getWhere())) {
			new InfoFavoriteSetDispatcher().selectOne(command, context, container, listener);
		}
		else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

}
