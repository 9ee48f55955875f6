/*
 * Base for AdPrice set views that holds the controller handed to setController, typed by C so
 * subclasses can use AdPriceSetController methods.
 */
package com.galravan.android.subsystem.adprice.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.adprice.set.AdPriceSetController;
import com.galravan.android.subsystem.adprice.set.AdPriceSetView;

import web.application.entity.AdPrice;

public abstract class AbstractAdPriceSetView<C extends AdPriceSetController>
        extends AbstractEntitySetView<AdPrice> implements AdPriceSetView<C> {

    /**
     * Null until setController runs, and the list view calls getNavigator and edit on it.
     */
    protected C controller;

    public AbstractAdPriceSetView(ActivityContext context) {
        super(context);
    }

    @Override
    public void setController(C controller) {
        this.controller = controller;
    }

}
