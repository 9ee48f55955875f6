/*
 * Concrete controller that builds a SimpleAdUI bound to itself and redraws it by handing over the
 * current entity. createView must run before refreshView, which reads the view field.
 */
package com.galravan.android.subsystem.simplead.unit;

import android.view.View;

import com.galravan.android.subsystem.simplead.unit.view.SimpleAdUI;

class SimpleAdExtController extends AbstractSimpleAdController {

	protected SimpleAdView<SimpleAdExtController> view;

	@Override
	protected View createView() {
		SimpleAdUI<SimpleAdExtController> mView = new SimpleAdUI<SimpleAdExtController>(
				context);
		mView.setController(this);
		view = mView;
		return mView;
	}

	@Override
	protected void refreshView() {
		view.setEntity(getEntity());
	}

}
