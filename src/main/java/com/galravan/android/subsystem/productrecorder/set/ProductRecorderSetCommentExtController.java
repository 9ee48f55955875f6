/*
 * Controller for the comment list. It creates a ProductRecorderSetCommentView, redraws it on every
 * base-class refresh, and lets the view forward a result to the result listener.
 */
package com.galravan.android.subsystem.productrecorder.set;

import android.view.View;

import web.application.entity.ProductRecorder;

class ProductRecorderSetCommentExtController extends AbstractProductRecorderSetController {
	ProductRecorderSetCommentView view;
 

	@Override
	protected View createView() {
		view = new ProductRecorderSetCommentView(this);
		return view;
	}

	@Override
	protected void refreshView() {
		// The view field is set only by createView, so the view must exist before refreshes
		// arrive.
		view.redraw();
	}
	

	public void notifyResultCallback(ProductRecorder productRecorder) {
		notifyResultListener(productRecorder);
	}

}
