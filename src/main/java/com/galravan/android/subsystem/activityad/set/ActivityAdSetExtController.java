/*
 * Concrete set controller whose view is an ActivityAdListUI wired back to it. refreshView reads
 * the field that createView sets, so createView must have run first.
 */
package com.galravan.android.subsystem.activityad.set;

import android.view.View;

import com.galravan.android.subsystem.activityad.set.view.ActivityAdListUI;

class ActivityAdSetExtController extends AbstractActivityAdSetController {

	protected ActivityAdSetView<ActivityAdSetExtController> view;

	@Override
	protected View createView() {
		ActivityAdListUI<ActivityAdSetExtController> mView = new ActivityAdListUI<ActivityAdSetExtController>(context);
		mView.setController(this);
		view = mView;
		return mView;
	}

	@Override
	protected void refreshView() {
		view.setItems(getNavigator().getItems());
	}

}
