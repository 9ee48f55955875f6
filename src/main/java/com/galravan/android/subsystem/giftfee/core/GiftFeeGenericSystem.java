/*
 * Routes gift fee commands by their where value, creating a new dispatcher on every call.
 * GiftFeeSetPlace goes to the set dispatcher for embedding and for both selection modes.
 * GiftFeePlace goes to the single-entity dispatcher for embedding only. Any other value, including
 * null, ends in a RuntimeException.
 */
package com.galravan.android.subsystem.giftfee.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.giftfee.set.GiftFeeSetDispatcher;
import com.galravan.android.subsystem.giftfee.unit.GiftFeeDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.GiftFee;

/**
 * Менеджер действий.
 */
class GiftFeeGenericSystem
	extends GiftFeeSystem {
	
	@Override
	public void embed(Command command, ActivityContext context,
			ViewGroup container, ResultCallback callback) {

		String where = command.getWhere();
		
		// The constant is the receiver of equals, so a null where does not throw here and falls
		// through to the exception.
		if ("GiftFeeSetPlace".equals(where)) {
			GiftFeeSetDispatcher d = new GiftFeeSetDispatcher();
			d.embed(command, context, container, callback);
		} else 
		if ("GiftFeePlace".equals(where)) {
			GiftFeeDispatcher d = new GiftFeeDispatcher();
			d.embed(command, context, container, callback);
		} else 
		{
			// For example, where "Other" gives the message "Not support command : Other".
			throw new RuntimeException("Not support command : " + where);
		}

	}
	
	@Override
	public void selectMany(Command command, ActivityContext context,
			ViewGroup container, SelectManyListener<GiftFee> listener) {

		String where = command.getWhere();
	
		// Selection is offered only from the set place, so a GiftFeePlace command is rejected here
		// even though embed accepts it.
		if ("GiftFeeSetPlace".equals(where)) {
			GiftFeeSetDispatcher gft = new GiftFeeSetDispatcher();
			gft.selectMany(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + where);
		}

	}
	
	@Override
	public void selectOne(Command command, ActivityContext context,
			ViewGroup container, SelectOneListener<GiftFee> listener) {

		String where = command.getWhere();
	
		if ("GiftFeeSetPlace".equals(where)) {
			GiftFeeSetDispatcher gft = new GiftFeeSetDispatcher();
			gft.selectOne(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + where);
		}

	}

}
