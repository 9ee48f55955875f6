/*
 * Addressee entity activity that embeds the addressee system's content into its container on its
 * first start.
 */
package com.galravan.android.subsystem.addressee.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.addressee.core.AddresseeSystem;

import web.application.entity.Addressee;

abstract class AbstractAddresseeActivity extends AbstractEntityActivity<Addressee> {

	protected boolean started;
	
	@Override
	protected void onStart() {
		super.onStart();
		// The flag stops later onStart calls from embedding a second time.
		if (!started) {
			started = true;
			AddresseeSystem.getInstance().embed(getCommand(), this, getContainer(), 
					null);
		}
	}
	
}
