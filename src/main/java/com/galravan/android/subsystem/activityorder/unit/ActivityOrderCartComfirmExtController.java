/*
 * Shows the cart confirmation screen for one order passed in through the intent, redrawing the
 * view from that entity.
 */
package com.galravan.android.subsystem.activityorder.unit;

import android.view.KeyEvent;
import android.view.View;

import web.application.entity.ActivityOrder;

public class ActivityOrderCartComfirmExtController extends
		AbstractActivityOrderController {

	ActivityOrderCartComfirmView view;

	@Override
	protected View createView() {
		view = new ActivityOrderCartComfirmView(this);
		return view;
	}

	@Override
	protected void load() {
		// The order is read from the serializable extra keyed by the ActivityOrder class name. A
		// missing extra sets a null entity before the redraw.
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
		// Back is handed to the view's onBack and reports false; other keys return whatever the
		// base class returns.
		boolean back = false;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			view.onBack();
			break;
		default:
			back = super.onKeyDown(keyCode, event);
		}
		return back;
	}

	@Override
	public void showProgress() {
		super.showProgress();
	}

	@Override
	public void hideProgress() {
		super.hideProgress();
	}
}
