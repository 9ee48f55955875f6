/*
 * Activity that starts a SellerCenterExtController with its own command and container on the first
 * onStart only.
 */
package com.galravan.android.shared.center.custom.seller;

public class SellerCenterActivity extends AbstractSellerCenterActivity {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		if (!started) {
			started = true;
			new SellerCenterExtController().start(this, getCommand(), getContainer());
		}
	}

}
