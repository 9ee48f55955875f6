/*
 * Controller for the public index screen. It supplies an ActivityOrderSetExtNavigator and builds
 * an IndexView, which reads its starting page from this controller's command. It keeps that view
 * in a field. load and refreshView do nothing.
 */
package com.galravan.android.subsystem.activityorder.set.index;

import android.view.View;

import com.galravan.android.subsystem.activityorder.set.AbstractActivityOrderSetController;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderNavigator;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderSetExtNavigator;

public class IndexExtController extends AbstractActivityOrderSetController {
	IndexView view;

	@Override
	protected ActivityOrderNavigator newNavigator() {
		return new ActivityOrderSetExtNavigator();
	}

	@Override
	protected View createView() {
		view = new IndexView(this);
		return view;
	}

	@Override
	protected boolean isPublic() {
		return true;
	}
	
	
	
	@Override
	protected void load() {

	}

	@Override
	protected void refreshView() {
	}

}
