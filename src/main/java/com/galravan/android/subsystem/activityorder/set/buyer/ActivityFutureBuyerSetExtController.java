/*
 * Hosts the buyer's upcoming-order list. It supplies the future-order navigator and the list view,
 * redraws the view on refresh, and reloads the list when a screen returns result code 4444 or
 * 11111.
 */
package com.galravan.android.subsystem.activityorder.set.buyer;

import android.content.Intent;
import android.view.View;

import com.galravan.android.subsystem.activityorder.set.AbstractActivityOrderSetController;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderBuyerFutureSetExtNavigator;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderNavigator;
import com.galravan.android.subsystem.activityorder.set.seller.ActivityOrderTabbarWidgetView;

public class ActivityFutureBuyerSetExtController extends
		AbstractActivityOrderSetController {
	ActivityOrderBuyerFutureSetExtView view;
	ActivityOrderTabbarWidgetView viewtest;

	@Override
	protected ActivityOrderNavigator newNavigator() {
		return new ActivityOrderBuyerFutureSetExtNavigator();
	}

	@Override
	protected View createView() {
		view = new ActivityOrderBuyerFutureSetExtView(this);

		return view;
	}

	@Override
	protected void refreshView() {
		
		view.redraw();
	}

	@Override
	public void onResume() {

		// 如果Session超时则重新登录

		if (context.isSessionTimeout()) {

			// When the session has timed out, start() is called before super.onResume().
			start();

		}
		super.onResume();

	}

	@Override
	protected void loadSession() {
		super.loadSession();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == 4444) {
			// Both result codes take the same path: setFilter() clears the accumulated rows and
			// writes the criteria into the navigator, and then refresh() fetches.
			view.setFilter();
			getNavigator().refresh();
		}else if(resultCode == 11111){
			view.setFilter();
			getNavigator().refresh();
		}
	}
}
