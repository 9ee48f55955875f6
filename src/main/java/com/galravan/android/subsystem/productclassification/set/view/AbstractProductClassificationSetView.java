/*
 * Base view for product classification sets that keeps the controller handed in through
 * setController, so subclasses can route user actions to it.
 */
package com.galravan.android.subsystem.productclassification.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.productclassification.set.ProductClassificationSetController;
import com.galravan.android.subsystem.productclassification.set.ProductClassificationSetView;

import web.application.entity.ProductClassification;

public abstract class AbstractProductClassificationSetView<C extends ProductClassificationSetController> extends
        AbstractEntitySetView<ProductClassification> implements ProductClassificationSetView<C> {

    /**
     * Null until setController is called, so event handlers that use it must not run before then.
     */
    protected C controller;

    public AbstractProductClassificationSetView(ActivityContext context) {
        super(context);
    }

    @Override
    public void setController(C controller) {
        this.controller = controller;
    }

}
