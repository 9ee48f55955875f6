/*
 * A concrete gift template list whose row is a horizontal layout holding one small text label made
 * from the item's string form, with a fixed margin around it. Paging, caching and click handling
 * come unchanged from AbstractGiftTemplateListView. A subclass can change the label by overriding
 * createLabel.
 */
package com.galravan.android.subsystem.gifttemplate.set.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.gifttemplate.set.GiftTemplateSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.GiftTemplate;

public class GiftTemplateListUI<C extends GiftTemplateSetController> extends AbstractGiftTemplateListView<C> {

    public GiftTemplateListUI(ActivityContext context) {
        super(context);
    }

    @Override
    protected View createItemView(View convertView, Item<GiftTemplate> item, ActivityContext context) {
        // A new row is built on every call; convertView is never reused.
        LinearLayout result = new LinearLayout(context);
        result.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        final int MARGIN_SIZE = 16;
        // LayoutParams margins are in pixels, so the gap around the label does not scale with
        // screen density.
        layoutParams.setMargins(MARGIN_SIZE, MARGIN_SIZE, MARGIN_SIZE, MARGIN_SIZE);
        View view = createLabel(item);
        view.setLayoutParams(layoutParams);
        result.addView(view);
        return result;
    }

    protected View createLabel(Item<GiftTemplate> item) {
        TextView result = new TextView(context);
        result.setText(item.toString());
        // With no unit given, TextView takes this size in scaled pixels.
        result.setTextSize(10);
        return result;
    }

}
