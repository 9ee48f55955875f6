/*
 * Routes embed and selection requests to the dispatcher that matches the command's place name.
 * Embedding accepts the set place or the single-price place, while selecting one or many accepts
 * only the set place. Each call builds a fresh dispatcher, so no state is kept between calls, and
 * any other place name ends in a RuntimeException.
 */
package com.galravan.android.subsystem.adprice.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.adprice.set.AdPriceSetDispatcher;
import com.galravan.android.subsystem.adprice.unit.AdPriceDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.AdPrice;

class AdPriceGenericSystem extends AdPriceSystem {

	@Override
	public void embed(Command command, ActivityContext context,
			ViewGroup container, ResultCallback callback) {
		// Place names are compared as exact, case-sensitive strings, with the literal as receiver,
		// so a null place falls through every branch to the exception instead of failing here.
		if ("AdPriceSetPlace".equals(command.getWhere())) {
			new AdPriceSetDispatcher().embed(command, context, container, callback);
		} else if ("AdPricePlace".equals(command.getWhere())) {
			new AdPriceDispatcher().embed(command, context, container, callback);
		} else {
			throw new RuntimeException("Not support command : "+command.getWhere());
		}
	}

	@Override
	public void selectMany(Command command, ActivityContext context,
			ViewGroup container, SelectManyListener<AdPrice> listener) {
		if ("AdPriceSetPlace".equals(command.getWhere())) {
			new AdPriceSetDispatcher().selectMany(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : "+command.getWhere());
		}
		
	}

	@Override
	public void selectOne(Command command, ActivityContext context,
			ViewGroup container, SelectOneListener<AdPrice> listener) {
		if ("AdPriceSetPlace".equals(command.getWhere())) {
			new AdPriceSetDispatcher().selectOne(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : "+command.getWhere());
		}
		
	}

}
