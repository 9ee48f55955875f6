/*
 * Base activity for a single user; on its first onStart it embeds the user subsystem's view for
 * the activity's command into its container.
 */
package com.galravan.android.subsystem.user.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.user.core.UserSystem;

import web.application.entity.User;

abstract class AbstractUserActivity extends AbstractEntityActivity<User> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		// The flag keeps later onStart calls, such as when the activity becomes visible again,
		// from embedding a second time.
		if (!started) {
			started = true;
			UserSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
