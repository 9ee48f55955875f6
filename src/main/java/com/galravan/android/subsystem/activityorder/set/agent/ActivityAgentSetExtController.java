/*
 * Opens the agent order list screen with ActivityOrderAgentExtNavigator and
 * ActivityOrderAgentSetExtView, and redraws that view on refresh. A returning result with code
 * 4444 or 11111 resets the view's filter and reloads through the navigator; any other code does
 * nothing.
 */
package com.galravan.android.subsystem.activityorder.set.agent;

import android.content.Intent;
import android.view.View;

import com.galravan.android.subsystem.activityorder.set.AbstractActivityOrderSetController;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderAgentExtNavigator;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderNavigator;

public class ActivityAgentSetExtController extends AbstractActivityOrderSetController{
	
	ActivityOrderAgentSetExtView view;

	@Override
	protected ActivityOrderNavigator newNavigator() {
		return new ActivityOrderAgentExtNavigator();
	}

	@Override
	protected View createView() {
		view = new ActivityOrderAgentSetExtView(this);
		return view;
	}

	@Override
	protected void refreshView() {
		view.redraw();
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == 4444) {
			view.setFilter();
			getNavigator().refresh();
		} else if(resultCode == 11111){
			view.setFilter();
			getNavigator().refresh();
		}
	}
	
}
