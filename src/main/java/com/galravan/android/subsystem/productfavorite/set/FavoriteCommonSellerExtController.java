/*
 * Seller-side favorites controller: createView builds the seller tabbed view, load and refreshView
 * do nothing, and notifyResultCallback forwards a ProductRecorder to the result listener, while
 * keys use the base handling.
 */
package com.galravan.android.subsystem.productfavorite.set;

import android.view.View;

import web.application.entity.ProductRecorder;

public class FavoriteCommonSellerExtController extends	AbstractProductFavoriteSetController {

	FavoriteCommonSellerExtView view;
	@Override
	protected View createView() {
		view = new FavoriteCommonSellerExtView(this);
		return view;
	}

	@Override
	protected void load() {
		
	}

	@Override
	protected void refreshView() {
		
	}

	public void notifyResultCallback(ProductRecorder productRecorder) {
		notifyResultListener(productRecorder);
	}

}
