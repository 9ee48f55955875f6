/*
 * Shows the success screen after a cart order is confirmed, for one order passed in through the
 * intent. Back leaves the screen by sending a command for ActivityOrderSetPlace with the center
 * index and then closing the activity.
 */
package com.galravan.android.subsystem.activityorder.unit;

import android.view.KeyEvent;
import android.view.View;

import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.activityorder.set.index.IndexWhat;

import web.application.entity.ActivityOrder;

public class ActivityOrderCartComfirmSuccessExtController extends
		AbstractActivityOrderController {

	ActivityOrderCartComfirmSuccessView view;

	@Override
	protected View createView() {
		view = new ActivityOrderCartComfirmSuccessView(this);
		return view;
	}

	@Override
	protected void load() {
		// Reads the order from the serializable extra keyed by the ActivityOrder class name, then
		// redraws; a missing extra leaves a null entity.
		String key = ActivityOrder.class.getName();
		ActivityOrder order = (ActivityOrder) getCommand().getIntent()
				.getSerializableExtra(key);
		setEntity(order);
		refreshView();
	}

	@Override
	protected void refreshView() {
		view.redraw();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean back = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// The command is executed before finish, and back then reports false; other keys defer
			// to the base class.
			Command command = new Command(0, "ActivityOrderSetPlace",
					IndexWhat.center);
			execute(command);
			context.finish();
			break;
		default:
			back = super.onKeyDown(keyCode, event);
		}
		return back;
	}
}
