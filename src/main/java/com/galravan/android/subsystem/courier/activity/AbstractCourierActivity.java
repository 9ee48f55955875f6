/*
 * Base activity for a single Courier that embeds the Courier subsystem into its container on its
 * first start.
 */
package com.galravan.android.subsystem.courier.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.courier.core.CourierSystem;

import web.application.entity.Courier;

abstract class AbstractCourierActivity extends AbstractEntityActivity<Courier> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		// onStart can run many times in an activity's life; the flag limits embedding to the
		// first, which passes no result callback.
		if (!started) {
			started = true;
			CourierSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
