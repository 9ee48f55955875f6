/*
 * Puts the point-account list UI under the set controller: createView builds and wires the list,
 * and refreshView pushes the navigator's items into it.
 */
package com.galravan.android.subsystem.pointaccount.set;

import android.view.View;

import com.galravan.android.subsystem.pointaccount.set.view.PointAccountListUI;

/**
 * 实体集合控制器
 * 
 *
 */
class PointAccountSetExtController extends AbstractPointAccountSetController {
	protected PointAccountSetView<PointAccountSetExtController> view;

	@Override
	protected View createView() {
		PointAccountListUI<PointAccountSetExtController> mView = new PointAccountListUI<PointAccountSetExtController>(
				context);
		mView.setController(this);
		this.view = mView;
		return mView;
	}

	@Override
	protected void refreshView() {
		// view is set only in createView, so this needs createView to have run first.
		view.setItems(getNavigator().getItems());
	}

}
