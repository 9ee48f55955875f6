/*
 * Supplies the concrete rows for the ActivityAd list: each row is a horizontal layout holding one
 * small text label with the item's toString text.
 */
package com.galravan.android.subsystem.activityad.set.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.activityad.set.ActivityAdSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.ActivityAd;

public class ActivityAdListUI<C extends ActivityAdSetController> extends AbstractActivityAdListView<C> {

    public ActivityAdListUI(ActivityContext context) {
        super(context);
    }

    protected android.view.View createItemView(android.view.View convertView, Item<ActivityAd> item, ActivityContext context) {
        // A new row is built on every call and convertView is ignored, so rows that scroll away
        // are not recycled.
        LinearLayout line = new LinearLayout(context);
        line.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int m = 16;
        // Puts a 16-pixel margin on all four sides of the label; setMargins takes raw pixels.
        params.setMargins(m, m, m, m);
        android.view.View label = createLabel(item);
        label.setLayoutParams(params);
        line.addView(label);
        return line;
    }

    protected android.view.View createLabel(Item<ActivityAd> item) {
        TextView label = new TextView(context);
        label.setText(item.toString());
        // The single-argument setTextSize reads 10 as scaled pixels.
        label.setTextSize(10);
        return label;
    }

}
