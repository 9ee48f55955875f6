/*
 * Base for category set views: it binds the generic entity-set view to ProductCategory and keeps
 * the controller handed in by setController in a field that subclasses read when they request
 * pages or react to clicks.
 */
package com.galravan.android.subsystem.productcategory.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.productcategory.set.ProductCategorySetController;
import com.galravan.android.subsystem.productcategory.set.ProductCategorySetView;

import web.application.entity.ProductCategory;

public abstract class AbstractProductCategorySetView<C extends ProductCategorySetController>
        extends AbstractEntitySetView<ProductCategory>
        implements ProductCategorySetView<C> {
    
    protected C controller;

    public AbstractProductCategorySetView(ActivityContext context) {
        super(context);
    } 

    @Override
    public void setController(C controller) {
        this.controller = controller;
    }

}
