/*
 * Base view for one product classification that stores the controller given through setController
 * for use by subclasses.
 */
package com.galravan.android.subsystem.productclassification.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.productclassification.unit.ProductClassificationController;
import com.galravan.android.subsystem.productclassification.unit.ProductClassificationView;

import web.application.entity.ProductClassification;

public abstract class AbstractProductClassificationView<C extends ProductClassificationController> extends
        AbstractEntityView<ProductClassification> implements ProductClassificationView<C> {

    /**
     * Null until setController is called by the owning controller.
     */
    protected C controller;

    public AbstractProductClassificationView(ActivityContext context) {
        super(context);
    }

    public void setController(C controller) {
        this.controller = controller;
    }

}
