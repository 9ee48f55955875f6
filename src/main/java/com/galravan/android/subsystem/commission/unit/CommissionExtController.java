/*
 * A concrete commission controller that builds a CommissionUI and redraws it from the current
 * entity.
 */
package com.galravan.android.subsystem.commission.unit;

import android.view.View;

import com.galravan.android.subsystem.commission.unit.view.CommissionUI;

class CommissionExtController extends AbstractCommissionController {

	protected CommissionView<CommissionExtController> view;

	@Override
	protected View createView() {
		CommissionUI<CommissionExtController> mView = new CommissionUI<CommissionExtController>(context);
		mView.setController(this);
		// refreshView uses this field, so createView must run before any refresh.
		view = mView;
		return mView;
	}

	@Override
	protected void refreshView() {
		view.setEntity(getEntity());
	}

}
