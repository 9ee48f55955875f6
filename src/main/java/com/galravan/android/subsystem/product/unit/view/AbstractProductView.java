/*
 * A base product view that stores the controller given to setController in a protected field for
 * subclasses. The field stays null until setController is called.
 */
package com.galravan.android.subsystem.product.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.product.unit.ProductController;
import com.galravan.android.subsystem.product.unit.ProductView;

import web.application.entity.Product;

public abstract class AbstractProductView<C extends ProductController> extends AbstractEntityView<Product> implements ProductView<C> {

    protected C controller;

    public AbstractProductView(ActivityContext context) {
        super(context);
    }

    public void setController(C controller) {
        this.controller = controller;
    }

}
