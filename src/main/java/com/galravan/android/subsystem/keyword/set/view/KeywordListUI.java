/*
 * Concrete keyword list in which each row is a horizontal LinearLayout holding one small TextView
 * with the item's toString text.
 */
package com.galravan.android.subsystem.keyword.set.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.keyword.set.KeywordSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.Keyword;

public class KeywordListUI<C extends KeywordSetController> extends
	AbstractKeywordListView<C> {

    public KeywordListUI(ActivityContext context) {
        super(context);
    }

    @Override
    protected View createItemView(View convertView, Item<Keyword> item, ActivityContext context) {
        // convertView is ignored, so a new layout is built for every row shown.
        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes pixels, so the gap is 16 raw pixels on each side.
        lp.setMargins(16, 16, 16, 16);
        View label = createLabel(item);
        label.setLayoutParams(lp);
        ll.addView(label);
        return ll;
    }

    protected View createLabel(Item<Keyword> item) {
        TextView tv = new TextView(context);
        tv.setText(item.toString());
        // The single-argument setTextSize treats 10 as scaled pixels (sp).
        tv.setTextSize(10);
        return tv;
    }

}
