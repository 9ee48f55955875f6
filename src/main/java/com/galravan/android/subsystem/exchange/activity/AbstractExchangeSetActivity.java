/*
 * Set activity that hands its command and container to the exchange subsystem once.
 */
package com.galravan.android.subsystem.exchange.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.exchange.core.ExchangeSystem;

import web.application.entity.Exchange;

abstract class AbstractExchangeSetActivity extends
		AbstractEntitySetActivity<Exchange> {

	protected boolean started;
	
	@Override
	protected void onStart() {
		super.onStart();
		// onStart repeats whenever the activity returns to view; the flag keeps embed, with its
		// null callback, to the first start.
		if (!started) {
			started = true;
			ExchangeSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}
	
}
