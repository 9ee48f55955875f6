/*
 * Routes product favorite commands by their place name to a newly created dispatcher.
 * ProductFavoriteSetPlace goes to the set dispatcher for embedding, selecting many or selecting
 * one, while ProductFavoritePlace goes to the single-entity dispatcher and only for embedding. Any
 * other place fails with a RuntimeException that names it. A fresh dispatcher is built on each
 * call, so no dispatcher state carries over between calls.
 */
package com.galravan.android.subsystem.productfavorite.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.productfavorite.set.ProductFavoriteSetDispatcher;
import com.galravan.android.subsystem.productfavorite.unit.ProductFavoriteDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.ProductFavorite;

class ProductFavoriteGenericSystem extends ProductFavoriteSystem {

	@Override
	public void embed(Command command, ActivityContext context,
			ViewGroup container, ResultCallback callback) {
		// Calling equals on the literal means a command with a null place falls through to the
		// exception instead of throwing a NullPointerException here.
		if ("ProductFavoriteSetPlace".equals(command.getWhere())) {
			ProductFavoriteSetDispatcher dispatcher = new ProductFavoriteSetDispatcher();
			dispatcher.embed(command, context, container, callback);
		} else if("ProductFavoritePlace".equals(command.getWhere())){
		    ProductFavoriteDispatcher dispatcher = new ProductFavoriteDispatcher();
			dispatcher.embed(command, context, container, callback);
		}else{
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
	}

	@Override
	public void selectMany(Command command, ActivityContext context,
			ViewGroup container, SelectManyListener<ProductFavorite> listener) {
		// Selection is offered only on the list place; a ProductFavoritePlace command is rejected
		// here even though embed accepts it.
		if ("ProductFavoriteSetPlace".equals(command.getWhere())) {
			ProductFavoriteSetDispatcher dispatcher = new ProductFavoriteSetDispatcher();
			dispatcher.selectMany(command, context, container, listener);
		}else{
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
		
	}

	@Override
	public void selectOne(Command command, ActivityContext context,
			ViewGroup container, SelectOneListener<ProductFavorite> listener) {
        if ("ProductFavoriteSetPlace".equals(command.getWhere())) {
        	ProductFavoriteSetDispatcher dispatcher = new ProductFavoriteSetDispatcher();
			dispatcher.selectOne(command, context, container, listener);
		}else{
			throw new RuntimeException("Not support command : " + command.getWhere());
		}
		
	}

}
