/*
 * Activity that hands its command and container to the exchange subsystem once.
 */
package com.galravan.android.subsystem.exchange.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.exchange.core.ExchangeSystem;

import web.application.entity.Exchange;

abstract class AbstractExchangeActivity extends AbstractEntityActivity<Exchange> {

	protected boolean started;
	
	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs each time the activity becomes visible; the flag limits embedding to the
		// first start.
		if (!started) {
			started = true;
			ExchangeSystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}
	
}
