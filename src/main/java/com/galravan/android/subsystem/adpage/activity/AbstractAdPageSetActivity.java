/*
 * Base activity for a list of ad pages, matching the single-page base. On its first start it
 * embeds the subsystem view for its command into its container.
 */
package com.galravan.android.subsystem.adpage.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.adpage.core.AdPageSystem;

import web.application.entity.AdPage;

abstract class AbstractAdPageSetActivity extends AbstractEntitySetActivity<AdPage> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		// Only the first onStart embeds, and it passes no result callback.
		if (!started) {
			started = true;
			AdPageSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}
}
