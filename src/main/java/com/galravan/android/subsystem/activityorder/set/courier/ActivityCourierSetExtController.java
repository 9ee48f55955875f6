/*
 * Controls the courier order set screen: it supplies a courier navigator, creates and keeps its
 * view, and redraws that view on refresh. createView must run first, since refreshView and
 * onActivityResult use the stored view.
 */
package com.galravan.android.subsystem.activityorder.set.courier;

import android.content.Intent;
import android.view.View;

import com.galravan.android.subsystem.activityorder.set.AbstractActivityOrderSetController;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderCourierExtNavigator;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderNavigator;

public class ActivityCourierSetExtController extends AbstractActivityOrderSetController{
	ActivityOrderCourierSetExtView view;
	
	@Override
	protected ActivityOrderNavigator newNavigator() {
		return new ActivityOrderCourierExtNavigator();
	}

	@Override
	protected View createView() {
		view = new ActivityOrderCourierSetExtView(this); 
		return view;
	}

	@Override
	protected void refreshView() {
		view.redraw();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Both listed result codes take the same path, reapplying the view's filter and then
		// refreshing the navigator; any other result code does nothing.
		if (resultCode == 4444) {
			view.setFilter();
			getNavigator().refresh();
		}else if (resultCode == 11111) {
			view.setFilter();
			getNavigator().refresh();
		}
	}

}
