/*
 * Starts a CenterExtController once, on the first onStart, with this activity's command and
 * container.
 */
package com.galravan.android.shared.center.entry;

public class CenterActivity extends AbstractCenterActivity {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		if (!started) {
			started = true;
			new CenterExtController().start(this, getCommand(), getContainer());
		}
	}

}
