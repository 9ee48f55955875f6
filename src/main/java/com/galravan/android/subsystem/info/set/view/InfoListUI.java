/*
 * A concrete Info list in which each row wraps one small text label in a horizontal LinearLayout.
 * The label shows the item's toString() with 16-pixel margins on every side.
 */
package com.galravan.android.subsystem.info.set.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.info.set.InfoSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.Info;

public class InfoListUI<C extends InfoSetController>
        extends AbstractInfoListView<C> {

    public InfoListUI(ActivityContext context) {
        super(context);
    }

    @Override
    protected View createItemView(View container, Item<Info> item,
            ActivityContext context) {
        // A new layout is built for every row; the container view passed in is not reused.
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(16, 16, 16, 16);
        View label = createLabel(item);
        label.setLayoutParams(params);
        linearLayout.addView(label);
        return linearLayout;
    }

    protected View createLabel(Item<Info> item) {
        TextView label = new TextView(context);
        label.setText(item.toString());
        // With one argument, setTextSize uses scaled pixels, so 10 means 10sp.
        label.setTextSize(10);
        return label;
    }

}
