/*
 * Starts the manager-center controller once per activity instance; the flag stops repeated onStart
 * calls from starting another.
 */
package com.galravan.android.shared.center.manager;

public class ManagerCenterActivity extends AbstractManagerCenterActivity {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		if (!started) {
			started = true;
			new ManagerCenterExtController().start(this, getCommand(), getContainer());
		}
	}

}
