/*
 * Starts the user-center controller once per activity instance; the flag stops repeated onStart
 * calls from starting another.
 */
package com.galravan.android.shared.center.user;

public class UserCenterActivity extends AbstractUserCenterActivity {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		if (!started) {
			started = true;
			new UserCenterExtController().start(this, getCommand(), getContainer());
		}
	}

}
