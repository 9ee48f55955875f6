/*
 * Concrete Cooky controller that builds a CookyUI as its view and redraws it with the current
 * entity.
 */
package com.galravan.android.subsystem.cooky.unit;

import android.view.View;

import com.galravan.android.subsystem.cooky.unit.view.CookyUI;

class CookyExtController extends AbstractCookyController {

	protected CookyView<CookyExtController> view;

	@Override
	protected View createView() {
		CookyUI<CookyExtController> mView = new CookyUI<CookyExtController>(
				context);
		mView.setController(this);
		view = mView;
		return mView;
	}

	@Override
	protected void refreshView() {
		// Uses the view stored by createView, so createView must have run before any refresh.
		view.setEntity(getEntity());
	}
}
