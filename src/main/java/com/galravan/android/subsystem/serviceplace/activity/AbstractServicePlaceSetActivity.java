/*
 * Activity base for sets of service places. On its first start it passes its command, itself and
 * its container to the ServicePlaceSystem singleton for embedding.
 */
package com.galravan.android.subsystem.serviceplace.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.serviceplace.core.ServicePlaceSystem;

import web.application.entity.ServicePlace;

abstract class AbstractServicePlaceSetActivity extends AbstractEntitySetActivity<ServicePlace> {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		// Later onStart calls on this instance skip embedding, because the flag stays set.
		if (!started) {
			started = true;
			ServicePlaceSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}
	
	
}
