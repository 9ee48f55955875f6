/*
 * Concrete point-account controller: it builds a single-entity UI, links itself to it and pushes
 * the current entity into it on each refresh.
 */
package com.galravan.android.subsystem.pointaccount.unit;

import android.view.View;

import com.galravan.android.subsystem.pointaccount.unit.view.PointAccountUI;

class PointAccountExtController extends AbstractPointAccountController {

	protected PointAccountView<PointAccountExtController> view;

	@Override
	protected View createView() {
		PointAccountUI<PointAccountExtController> view = new PointAccountUI<PointAccountExtController>(context);
		view.setController(this);
		// The view is kept so that refreshView() can update it later, and calling refreshView()
		// before createView() would fail.
		this.view = view;
		return view;
	}

	@Override
	protected void refreshView() {
		this.view.setEntity(getEntity());
	}

}
