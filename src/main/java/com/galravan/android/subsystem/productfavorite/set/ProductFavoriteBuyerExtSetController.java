/*
 * Controller for the buyer favorites list. It pairs a ProductFavoriteExtNavigator with a
 * ProductFavoriteSetBuyerListView, redraws that view on each refresh, and lets the view pass a
 * result on to the registered listeners. createView must run before refreshView, because the view
 * field is only set there.
 */
package com.galravan.android.subsystem.productfavorite.set;

import android.view.View;

import web.application.entity.ProductRecorder;

/**
 * 操作类
 *
 * 
 */
public class ProductFavoriteBuyerExtSetController extends
		AbstractProductFavoriteSetController {
	ProductFavoriteSetBuyerListView view;
	@Override
	protected ProductFavoriteNavigator newNavigator() {
		return new ProductFavoriteExtNavigator();
	}

	@Override
	protected View createView() {
		view = new ProductFavoriteSetBuyerListView(this);
		return view;
	}

	@Override
	protected void refreshView() {
		view.redraw();
	}
    public void notifyResultCallback(ProductRecorder result){
    	notifyResultListener(result);
	}
}
