/*
 * Base screen for a single Identity: on its first onStart it asks the identity subsystem to embed
 * the view for its command into its container.
 */
package com.galravan.android.subsystem.identity.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.identity.core.IdentitySystem;

import web.application.entity.Identity;

abstract class AbstractIdentityActivity extends AbstractEntityActivity<Identity> {

	/**
	 * Set on the first onStart, so later onStart calls do not embed the view again.
	 */
	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();

		if (!started) {
			started = true;
			IdentitySystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
