/*
 * Controller for the cart screen. It supplies the cart navigator and creates an
 * ActivityOrderCartView bound to itself, and both load and refreshView simply redraw that view. A
 * result code of 1 from a started activity reopens the order set at the cart index and finishes
 * the current activity. Any other result goes to the base controller.
 */
package com.galravan.android.subsystem.activityorder.set.buyer;

import android.content.Intent;
import android.view.View;

import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityorder.set.AbstractActivityOrderSetController;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderNavigator;
import com.galravan.android.subsystem.activityorder.set.ActivityOrderSetCartExtNavigator;
import com.galravan.android.subsystem.activityorder.set.index.IndexWhat;

/***
 * 购物车
 * @ClassName: ActivityOrderSetCartExtController
 */
public class ActivityOrderSetCartExtController extends AbstractActivityOrderSetController {

	@Override
	protected ActivityOrderNavigator newNavigator() {

		return new ActivityOrderSetCartExtNavigator();
	}

	ActivityOrderCartView view;
	@Override
	protected View createView() {
		view = new ActivityOrderCartView(this);
		return view;
	}
	@Override
	protected void load() {
		// Loading has no separate step; it redraws the cart view.
		refreshView();
	}

	@Override
	protected void refreshView() {
		view.redraw();
	}

	@Override
	public void notifyResultListener(Object result) {
		super.notifyResultListener(result);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Checks only the result code, not the request code.
		if(resultCode == 1) {
			Command newCommand = new Command(0, "ActivityOrderSetPlace", IndexWhat.cart);
			this.execute(newCommand);
			getContext().finish();
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
}
