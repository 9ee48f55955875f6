/*
 * Routes GiftRule subsystem requests to a dispatcher chosen by the command's place name.
 * "GiftRuleSetPlace" goes to a new GiftRuleSetDispatcher and "GiftRulePlace" goes to a new
 * GiftRuleDispatcher. Selection requests are served only for the set place. Any other place, null
 * included, ends in a RuntimeException that names the place.
 */
package com.galravan.android.subsystem.giftrule.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.giftrule.set.GiftRuleSetDispatcher;
import com.galravan.android.subsystem.giftrule.unit.GiftRuleDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.GiftRule;

/**
 * Concrete class which is wrapper for GiftRule sub-systems
 */
class GiftRuleGenericSystem extends GiftRuleSystem {

	@Override
	public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {
		// The constant is on the left of equals, so a null place falls through to the exception
		// instead of causing a NullPointerException here.
		if ("GiftRuleSetPlace".equals(command.getWhere())) {
			new GiftRuleSetDispatcher().embed(command, context, container, callback);
		} else if ("GiftRulePlace".equals(command.getWhere())) {
			// Commands built by the set controller's browse and edit use "GiftRulePlace", so they
			// arrive at this branch.
			new GiftRuleDispatcher().embed(command, context, container, callback);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectMany(Command command, ActivityContext context, ViewGroup container, SelectManyListener<GiftRule> listener) {
		// Picking many entities is supported only from the set place, and a command for
		// "GiftRulePlace" throws here.
		if ("GiftRuleSetPlace".equals(command.getWhere())) {
			new GiftRuleSetDispatcher().selectMany(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectOne(Command command, ActivityContext context, ViewGroup container, SelectOneListener<GiftRule> listener) {
		// Picking one entity is likewise routed only for the set place.
		if ("GiftRuleSetPlace".equals(command.getWhere())) {
			new GiftRuleSetDispatcher().selectOne(command, context, container, listener);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

}
