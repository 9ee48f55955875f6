/*
 * Embeds the access log set screen into this activity's container through the access log
 * subsystem, passing the activity's command and a null result callback.
 */
package com.galravan.android.subsystem.accesslog.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.accesslog.core.AccessLogSystem;

import web.application.entity.AccessLog;

abstract class AbstractAccessLogSetActivity extends AbstractEntitySetActivity<AccessLog> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		// The flag keeps embedding to the first onStart only, so a later restart does not embed
		// the list a second time.
		if (!started) {
			started = true;
			AccessLogSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
