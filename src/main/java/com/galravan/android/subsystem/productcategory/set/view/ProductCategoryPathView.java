/*
 * Breadcrumb row for the category tree: the base path view asks for a container and for one view
 * per node, and here the container is a horizontal row and each node becomes a text label.
 */
package com.galravan.android.subsystem.productcategory.set.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.tree.AbstractTreePathView;
import com.galravan.common.client.core.Node;

import web.application.entity.ProductCategory;

public class ProductCategoryPathView extends AbstractTreePathView<ProductCategory> {

    public ProductCategoryPathView(ActivityContext context) {
        super(context);
    }

    @Override
    protected ViewGroup createPathContainer() {
        LinearLayout pathLayout = new LinearLayout(context);
        pathLayout.setOrientation(LinearLayout.HORIZONTAL);
        return pathLayout;
    }

    @Override
    protected View newNodeView(Node<ProductCategory> node) {
        TextView label = new TextView(context);
        // Each label reads " >> " followed by the node's toString, so the crumbs run left to right
        // with the separator before every one.
        label.setText(" >> " + node);
        return label;
    }
}
