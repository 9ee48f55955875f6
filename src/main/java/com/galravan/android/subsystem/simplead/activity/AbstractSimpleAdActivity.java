/*
 * Activity base for SimpleAd entities that embeds the SimpleAd system into its container. The
 * started flag limits this to the first onStart, so later restarts don't embed it again.
 */
package com.galravan.android.subsystem.simplead.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.simplead.core.SimpleAdSystem;

import web.application.entity.SimpleAd;

abstract class AbstractSimpleAdActivity extends AbstractEntityActivity<SimpleAd> {

	protected boolean started;

	protected void onStart() {

		super.onStart();

		if (!started) {

			started = true;

			SimpleAdSystem.getInstance().embed(getCommand(), this,

					getContainer(), null);

		}

	}

}
