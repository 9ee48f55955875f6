/*
 * Base for exchange set views that holds the controller they report to. The controller arrives
 * through setController after construction, so it is still null while the base constructors run;
 * ExchangeSetExtController sets it right after creating the list UI.
 */
package com.galravan.android.subsystem.exchange.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.exchange.set.ExchangeSetController;
import com.galravan.android.subsystem.exchange.set.ExchangeSetView;

import web.application.entity.Exchange;

public abstract class AbstractExchangeSetView<C extends ExchangeSetController> extends AbstractEntitySetView<Exchange> implements ExchangeSetView<C> {

	public AbstractExchangeSetView(ActivityContext context) {
		super(context);

	}

	protected C controller;

	@Override
	public void setController(C controller) {
		this.controller = controller;
	}

}
