/*
 * Routes product classification commands to a dispatcher by the name of their target place. The
 * set place handles embedding and both selection modes, while the single-entity place handles
 * embedding only. Each call creates a fresh dispatcher and passes it the command, context,
 * container and callback unchanged. Any other place name ends in a RuntimeException that names it.
 */
package com.galravan.android.subsystem.productclassification.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.productclassification.set.ProductClassificationSetDispatcher;
import com.galravan.android.subsystem.productclassification.unit.ProductClassificationDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.ProductClassification;

class ProductClassificationGenericSystem extends ProductClassificationSystem {

	@Override
	public void embed(Command command, final ActivityContext context, ViewGroup view, final ResultCallback callback) {
		// The comparison starts from the literal, so a null place does not fail here; it falls
		// through to the exception, whose message then reads null.
		if ("ProductClassificationSetPlace".equals(command.getWhere())) {
			new ProductClassificationSetDispatcher().embed(command, context, view, callback);
		}
		else if ("ProductClassificationPlace".equals(command.getWhere())) {
			new ProductClassificationDispatcher().embed(command, context, view, callback);
		} 
		else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectMany(Command command, final ActivityContext context, ViewGroup view,
			final SelectManyListener<ProductClassification> callback) {
		// Selection is wired only for the set place, so asking the single-entity place to select
		// many throws.
		if ("ProductClassificationSetPlace".equals(command.getWhere())) {
			new ProductClassificationSetDispatcher().selectMany(command, context, view, callback);
		} 
		else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectOne(Command command, final ActivityContext context, ViewGroup view,
			final SelectOneListener<ProductClassification> callback) {
		// As with selectMany, only the set place can select one, and any other place throws.
		if ("ProductClassificationSetPlace".equals(command.getWhere())) {
			new ProductClassificationSetDispatcher().selectOne(command, context, view, callback);
		} 
		else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

}
