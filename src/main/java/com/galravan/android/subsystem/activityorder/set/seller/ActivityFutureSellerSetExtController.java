/*
 * Wires the seller's future-order list screen. newNavigator gives the base class an
 * ActivityOrderSellerFutureSetExtNavigator, createView builds and keeps the list view, and
 * refreshView redraws it. Two result codes from a returning screen reload the list.
 */
package com.galravan.android.subsystem.activityorder.set.seller;

import android.content.Intent;
import android.view.View;

import com.galravan.android.subsystem.activityorder.set.AbstractActivityOrderSetController;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderNavigator;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderSellerFutureSetExtNavigator;

public class ActivityFutureSellerSetExtController extends
		AbstractActivityOrderSetController {

	/**
	 * Kept so refreshView and onActivityResult can reach the view built in createView, so both
	 * depend on createView having run first.
	 */
	ActivityOrderSellerFutureSetExtView view;

	public ActivityFutureSellerSetExtController() {
		super();
	}

	@Override
	protected ActivityOrderNavigator newNavigator() {
		return new ActivityOrderSellerFutureSetExtNavigator();
	}
	@Override
	protected View createView() {
		view = new ActivityOrderSellerFutureSetExtView(this);
		return view;
	}
	@Override
	protected void refreshView() {
		view.redraw();
	}



	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both result codes reload the same way: rebuild the navigator filter, then refresh. Any
		// other code leaves the list as it is.
		if (resultCode == 4444) {
			view.setFilter();
			getNavigator().refresh();
		} else if (resultCode == 11111) {
			view.setFilter();
			getNavigator().refresh();
		}
	}

}
