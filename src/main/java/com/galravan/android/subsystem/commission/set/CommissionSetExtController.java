/*
 * A concrete set controller that shows commissions in a CommissionListUI.
 */
package com.galravan.android.subsystem.commission.set;

import android.view.View;

import com.galravan.android.subsystem.commission.set.view.CommissionListUI;

/**
 * 以列表界面展示佣金集合的控制器。
 *
 */
class CommissionSetExtController extends AbstractCommissionSetController{

	@Override
	protected void refreshView() {
		// This depends on createView having run first, because view is only assigned there.
		view.setItems(getNavigator().getItems());
	}

	protected CommissionSetView<CommissionSetExtController> view;

	@Override
	protected View createView() {
		CommissionListUI<CommissionSetExtController> mView = new CommissionListUI<CommissionSetExtController>(context);
		mView.setController(this);
		// The list view is linked back to this controller and kept in a field so refreshView can
		// push navigator items into it.
		view=mView;
		return mView;
	}
}
