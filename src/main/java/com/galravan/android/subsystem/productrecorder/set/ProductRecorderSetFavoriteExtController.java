/*
 * Controller for the favorite list. It builds a ProductRecorderSetFavoriteView, redraws it on
 * every base-class refresh and forwards results to the result listener. Its key handling passes
 * straight to the base class.
 */
package com.galravan.android.subsystem.productrecorder.set;

import android.view.KeyEvent;
import android.view.View;

import web.application.entity.ProductRecorder;

class ProductRecorderSetFavoriteExtController extends AbstractProductRecorderSetController {
	ProductRecorderSetFavoriteView view;

	@Override
	protected View createView() {
		view = new ProductRecorderSetFavoriteView(this);
		return view;
	}

	@Override
	protected void refreshView() {
		// The view field is set only in createView, so createView has to run before any refresh.
		view.redraw();
	}
	
	public void notifyResultCallback(ProductRecorder productRecorder) {
		notifyResultListener(productRecorder);
	}
	 

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

}
