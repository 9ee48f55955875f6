/*
 * Concrete category controller: createView builds a ProductCategoryUI, links it back to this
 * controller and keeps it. refreshView pushes the current entity into that stored view, so it
 * needs createView to have run first.
 */
package com.galravan.android.subsystem.productcategory.unit;

import android.view.View;

import com.galravan.android.subsystem.productcategory.unit.view.ProductCategoryUI;

class ProductCategoryExtController extends AbstractProductCategoryController {
    
    protected ProductCategoryView<ProductCategoryExtController> view;

    @Override
    protected View createView() {
        ProductCategoryUI<ProductCategoryExtController> ui = new ProductCategoryUI<ProductCategoryExtController>(context);
        
        ui.setController(this);
        
        view = ui;
        
        return ui;
    }

    @Override
    protected void refreshView() {
        view.setEntity(getEntity());
    }

}
