/*
 * Routes product commands by their where value: ProductSetPlace goes to the list dispatcher and
 * ProductPlace to the single-product dispatcher. A new dispatcher is built on every call, so no
 * dispatcher state carries over between requests. Selecting one or many products is routed only
 * for ProductSetPlace.
 */
package com.galravan.android.subsystem.product.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.product.set.ProductSetDispatcher;
import com.galravan.android.subsystem.product.unit.ProductDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Product;

class ProductGenericSystem extends ProductSystem {
	
	@Override
	public void embed(Command command, ActivityContext context, ViewGroup container, ResultCallback callback) {
		if ("ProductSetPlace".equals(command.getWhere())) {
			new ProductSetDispatcher().embed(command, context, container, callback);
		} else if ("ProductPlace".equals(command.getWhere())) {
			new ProductDispatcher().embed(command, context, container, callback);
		} else {
			// Any other where value, null included, fails at once with a RuntimeException that
			// names it. The constant is the receiver of equals, so a null where falls through to
			// here.
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}
	
	@Override
	public void selectMany(Command command, ActivityContext context, ViewGroup container, SelectManyListener<Product> callback) {
		if ("ProductSetPlace".equals(command.getWhere())) {
			// Only the list place takes part in selection. A ProductPlace command throws here even
			// though embed accepts it.
			new ProductSetDispatcher().selectMany(command, context, container, callback);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}
	
	@Override
	public void selectOne(Command command, ActivityContext context, ViewGroup container, SelectOneListener<Product> callback) {
		if ("ProductSetPlace".equals(command.getWhere())) {
			new ProductSetDispatcher().selectOne(command, context, container, callback);
		} else {
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}
	
}
