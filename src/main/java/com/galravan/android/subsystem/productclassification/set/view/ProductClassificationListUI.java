/*
 * Concrete product classification list whose rows are a horizontal layout holding one small text
 * label. Paging, caching and click handling come from the abstract list view.
 */
package com.galravan.android.subsystem.productclassification.set.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.productclassification.set.ProductClassificationSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.ProductClassification;

public class ProductClassificationListUI<C extends ProductClassificationSetController> extends AbstractProductClassificationListView<C> {

    public ProductClassificationListUI(ActivityContext context) {
        super(context);
    }

    @Override
    protected View createItemView(View convertView, Item<ProductClassification> item, ActivityContext context) {
        LinearLayout l = new LinearLayout(context);
        l.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins here are in pixels, 16 on each side.
        p.setMargins(16, 16, 16, 16);

        View label = createLabel(item);
        label.setLayoutParams(p);

        l.addView(label);

        return l;
    }

    protected View createLabel(Item<ProductClassification> item) {
        TextView label = new TextView(context);
        // The row shows the item's toString text; setTextSize(10) uses scaled pixel units.
        label.setText(item.toString());
        label.setTextSize(10);
        return label;
    }

}
