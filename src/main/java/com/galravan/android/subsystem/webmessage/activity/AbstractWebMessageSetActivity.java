/*
 * Base activity for a list of web messages: on its first onStart it embeds the web-message
 * system's content for its command into the activity's container.
 */
package com.galravan.android.subsystem.webmessage.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.webmessage.core.WebMessageSystem;

import web.application.entity.WebMessage;

abstract class AbstractWebMessageSetActivity extends AbstractEntitySetActivity<WebMessage> {
	
	protected boolean started;
	
	@Override
	protected void onStart() {
		super.onStart();
		// Later onStart calls on the same instance do not embed a second time.
		if (!started) {
			started = true;
			WebMessageSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
