/*
 * Binds the set controller to a list UI. createView builds the list, wires this controller into it
 * and keeps it, and refreshView pushes the navigator's items into that list.
 */
package com.galravan.android.subsystem.accesslog.set;

import android.view.View;

import com.galravan.android.subsystem.accesslog.set.view.AccessLogListUI;

class AccessLogSetExtController extends AbstractAccessLogSetController {

	protected AccessLogSetView<AccessLogSetExtController> view;

	@Override
	protected View createView() {
		AccessLogListUI<AccessLogSetExtController> mView = new AccessLogListUI<AccessLogSetExtController>(context);
		mView.setController(this);
		view = mView;
		return mView;
	}

	@Override
	protected void refreshView() {
		// This needs createView to have run first, because view is assigned only there.
		view.setItems(getNavigator().getItems());
	}



}
