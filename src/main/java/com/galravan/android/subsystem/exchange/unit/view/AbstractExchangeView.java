/*
 * Base Exchange view that stores the controller given through setController in a field for
 * subclasses to use. The activity context is passed straight to the generic entity view.
 */
package com.galravan.android.subsystem.exchange.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.exchange.unit.ExchangeController;
import com.galravan.android.subsystem.exchange.unit.ExchangeView;

import web.application.entity.Exchange;

public abstract class AbstractExchangeView<C extends ExchangeController> extends AbstractEntityView<Exchange> implements ExchangeView<C> {

    protected C controller;

    public AbstractExchangeView(ActivityContext context) {
        super(context);
    }

    @Override
    public void setController(C controller) {
        this.controller = controller;
    }
}
