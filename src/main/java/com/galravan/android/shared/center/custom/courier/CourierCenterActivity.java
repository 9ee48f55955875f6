/*
 * Activity that starts a CourierCenterExtController with its own command and container on the
 * first onStart only.
 */
package com.galravan.android.shared.center.custom.courier;

public class CourierCenterActivity extends AbstractCourierCenterActivity {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		if (!started) {
			started = true;
			new CourierCenterExtController().start(this, getCommand(), getContainer());
		}
	}

}
