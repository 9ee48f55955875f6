/*
 * Wires the seller's order list screen. newNavigator gives the base class an
 * ActivityOrderSetExtNavigator, createView builds and keeps the ActivityOrderSellerSetExtView, and
 * refreshView redraws it. Two result codes from a returning screen reload the list.
 */
package com.galravan.android.subsystem.activityorder.set.seller;

import android.content.Intent;
import android.view.View;

import com.galravan.android.subsystem.activityorder.set.AbstractActivityOrderSetController;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderNavigator;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderSetExtNavigator;

public class ActivityOrderSellerSetExtController extends
		AbstractActivityOrderSetController {

	/**
	 * Set by createView and used by refreshView and onActivityResult, so it must exist before
	 * either runs.
	 */
	ActivityOrderSellerSetExtView view;

	public ActivityOrderSellerSetExtController() {
		super();
	}

	@Override
	protected ActivityOrderNavigator newNavigator() {
		return new ActivityOrderSetExtNavigator();
	}


	@Override
	protected View createView() {
		view = new ActivityOrderSellerSetExtView(this);
		return view;
	}
	@Override
	protected void refreshView() {
		view.redraw();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Either result code makes the view rebuild its filter and then refreshes the navigator.
		// Other codes are ignored.
		if (resultCode == 4444) {
			view.setFilter();
			getNavigator().refresh();
		} else if (resultCode == 11111) {
			view.setFilter();
			getNavigator().refresh();
		}
	}

}
