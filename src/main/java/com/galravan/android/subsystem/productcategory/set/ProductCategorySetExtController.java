/*
 * Set controller whose view is a tree UI. createView builds the UI and keeps it, and refreshView
 * pushes the navigator's current items into it.
 */
package com.galravan.android.subsystem.productcategory.set;

import android.view.View;

import com.galravan.android.subsystem.productcategory.set.view.ProductCategoryTreeUI;

class ProductCategorySetExtController extends AbstractProductCategorySetController {

    protected ProductCategorySetView<ProductCategorySetExtController> view = null;

    @Override
    protected View createView() {

        ProductCategoryTreeUI<ProductCategorySetExtController> treeView = new ProductCategoryTreeUI<>(context);
        treeView.setController(this);
        view = treeView;

        return treeView;
    }

    @Override
    protected void refreshView() {
        // Requires createView to have run first; before that, view is null and this throws a
        // NullPointerException.
        view.setItems(getNavigator().getItems());
    }
}
