/*
 * Draws each point rule in the list as a horizontal LinearLayout holding one small TextView with
 * the item's toString text.
 */
package com.galravan.android.subsystem.pointrule.set.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.pointrule.set.PointRuleSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.PointRule;

public class PointRuleListUI<C extends PointRuleSetController> extends AbstractPointRuleListView<C> {

    public PointRuleListUI(ActivityContext context) {
        super(context);
    }

    @Override
    protected android.view.View createItemView(android.view.View convertView, Item<PointRule> item, ActivityContext ctx) {

        // convertView is ignored, so every row gets a freshly built layout.
        LinearLayout layout = new LinearLayout(ctx);
        layout.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so each side gets 16 pixels whatever the screen density.
        layoutParams.setMargins(16, 16, 16, 16);

        android.view.View itemLabel = createLabel(item);
        itemLabel.setLayoutParams(layoutParams);
        layout.addView(itemLabel);

        return layout;
    }

    protected android.view.View createLabel(Item<PointRule> item) {
        // Built with the inherited context field, not the ctx passed to createItemView.
        TextView textView = new TextView(context);
        textView.setText(item.toString());
        // The one-argument setTextSize reads 10 as scaled pixels.
        textView.setTextSize(10);
        return textView;
    }
}
