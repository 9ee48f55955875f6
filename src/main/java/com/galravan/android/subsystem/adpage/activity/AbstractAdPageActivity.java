/*
 * Base activity for a single ad page; on its first start it embeds the subsystem's view for its
 * command into its container.
 */
package com.galravan.android.subsystem.adpage.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.adpage.core.AdPageSystem;

import web.application.entity.AdPage;

abstract class AbstractAdPageActivity extends AbstractEntityActivity<AdPage> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		// The flag stops later onStart calls from embedding a second time.
		if (!started) {
			started = true;
			AdPageSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}
}
