/*
 * Base for Credit views. It keeps the controller passed to setController in a field that
 * subclasses can use, and hands the context straight to the entity view base.
 */
package com.galravan.android.subsystem.credit.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.credit.unit.CreditController;
import com.galravan.android.subsystem.credit.unit.CreditView;

import web.application.entity.Credit;

public abstract class AbstractCreditView<C extends CreditController> extends AbstractEntityView<Credit>
        implements CreditView<C> {

    /**
     * Stays null until setController is called.
     */
    protected C controller;

    public AbstractCreditView(ActivityContext context) {
        super(context);

    }

    @Override
    public void setController(C controller) {
        this.controller = controller;

    }

}
