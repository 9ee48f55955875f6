/*
 * Embeds the access log entity screen into this activity's container through the access log
 * subsystem, using the activity's own command and no result callback.
 */
package com.galravan.android.subsystem.accesslog.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.accesslog.core.AccessLogSystem;

import web.application.entity.AccessLog;

abstract class AbstractAccessLogActivity extends AbstractEntityActivity<AccessLog> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		// The flag limits embedding to the first onStart, so a later restart does not embed the
		// screen a second time.
		if (!started) {
			started = true;
			AccessLogSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
