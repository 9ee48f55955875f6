/*
 * Concrete Exchange controller that builds an ExchangeUI, registers itself as that view's
 * controller, and keeps the view for refreshes.
 */
package com.galravan.android.subsystem.exchange.unit;

import android.view.View;

import com.galravan.android.subsystem.exchange.unit.view.ExchangeUI;

class ExchangeExtController extends AbstractExchangeController {

    protected ExchangeView<ExchangeExtController> view;

    @Override
    protected View createView() {
        ExchangeUI<ExchangeExtController> view = new ExchangeUI<ExchangeExtController>(context);
        view.setController(this);
        this.view = view;
        return view;
    }

    @Override
    protected void refreshView() {
        // Relies on createView having run first; before that the view field is null.
        view.setEntity(getEntity());
   }

}
