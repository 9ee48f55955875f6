/*
 * Wires up the seller courier order list: it supplies ActivityOrderSellerCourierSetExtNavigator as
 * the navigator, builds ActivityOrderSellerCourierSetExtView and forwards refreshView to the
 * view's redraw. Activity results with code 4444 or 11111 reset the view's filter and refresh the
 * navigator; other result codes are ignored.
 */
package com.galravan.android.subsystem.activityorder.set.seller.courier;

import android.content.Intent;
import android.view.View;

import com.galravan.android.subsystem.activityorder.set.AbstractActivityOrderSetController;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderNavigator;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderSellerCourierSetExtNavigator;

public class ActivitySellerCourierSetExtController extends AbstractActivityOrderSetController {

	ActivityOrderSellerCourierSetExtView view;

	@Override
	protected ActivityOrderNavigator newNavigator() {
		return new ActivityOrderSellerCourierSetExtNavigator();
	}

	@Override
	protected View createView() {
		// The view is kept so that refreshView and onActivityResult can reach it, and both of them
		// need createView to have run first.
		view = new ActivityOrderSellerCourierSetExtView(this);
		return view;
	}

	@Override
	protected void refreshView() {
		view.redraw();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 处理调用的Activity回调
		if(resultCode == 4444){
			view.setFilter();
			getNavigator().refresh();
		}else if(resultCode == 11111){
			view.setFilter();
			getNavigator().refresh();
		}
	}

}
