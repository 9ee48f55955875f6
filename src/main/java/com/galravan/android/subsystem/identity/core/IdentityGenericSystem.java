/*
 * Routes identity commands to a dispatcher by the command's place name. "IdentitySetPlace" goes to
 * the set dispatcher and "IdentityPlace" to the single-entity dispatcher. Select-one and
 * select-many requests are accepted only for the set place. Each call creates a new dispatcher, so
 * no state carries over between calls.
 */
package com.galravan.android.subsystem.identity.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.identity.set.IdentitySetDispatcher;
import com.galravan.android.subsystem.identity.unit.IdentityDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Identity;

class IdentityGenericSystem extends IdentitySystem {

	@Override
	public void embed(final Command command, final ActivityContext context, final ViewGroup container,
			final ResultCallback callback) {

		// The literal is the receiver of equals, so a null place is not matched here and reaches
		// the final branch instead.
		if ("IdentitySetPlace".equals(command.getWhere())) {
			new IdentitySetDispatcher().embed(command, context, container, callback);
		} else if ("IdentityPlace".equals(command.getWhere())) {
			new IdentityDispatcher().embed(command, context, container, callback);
		} else {
			// Any other place, including null, ends in an unchecked exception that names the
			// place.
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectOne(final Command command, final ActivityContext context, final ViewGroup container,
			final SelectOneListener<Identity> listener) {

		// Selecting one item is routed only for the set place; any other place throws before a
		// dispatcher is created.
		if (!"IdentitySetPlace".equals(command.getWhere())) {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
		new IdentitySetDispatcher().selectOne(command, context, container, listener);

	}

	@Override
	public void selectMany(final Command command, final ActivityContext context, final ViewGroup container,
			final SelectManyListener<Identity> listener) {

		// Same rule as selectOne: only the set place may select several items.
		if (!"IdentitySetPlace".equals(command.getWhere())) {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}

		new IdentitySetDispatcher().selectMany(command, context, container, listener);
	}

}
