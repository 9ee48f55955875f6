/*
 * Displays one product classification as plain text, built during construction and updated on each
 * refresh.
 */
package com.galravan.android.subsystem.productclassification.unit.view;

import android.view.View;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.productclassification.unit.ProductClassificationController;

public class ProductClassificationUI<C extends ProductClassificationController> extends
        AbstractProductClassificationView<C> {

    TextView contentView;

    public ProductClassificationUI(ActivityContext context) {
        super(context);
        init(createContentView());
    }

    protected View createContentView() {
        contentView = new TextView(context);
        return contentView;
    }

    @Override
    protected void refresh() {
        // A missing entity shows as the text "null".
        contentView.setText(String.valueOf(getEntity()));
    }

}
