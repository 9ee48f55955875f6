/*
 * Renders each addressee item as a plain text label inside a horizontal layout, and relies on the
 * inherited list, paging and click-to-edit handling.
 */
package com.galravan.android.subsystem.addressee.set.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.addressee.set.AddresseeSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.Addressee;

/**
 * 简单的UI示例
 *
 * @param <C>
 */
public class AddresseeListUI<C extends AddresseeSetController> extends AbstractAddresseeListView<C> {

    public AddresseeListUI(ActivityContext context) {
        super(context);
    }

    @Override
    protected android.view.View createItemView(android.view.View convertView, Item<Addressee> item, ActivityContext context) {

        LinearLayout linear = new LinearLayout(context);

        linear.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // setMargins takes pixels, so each side gets 16 px regardless of screen density.
        lp.setMargins(16, 16, 16, 16);

        android.view.View view = createLabel(item);

        view.setLayoutParams(lp);

        linear.addView(view);

        return linear;
    }

    protected android.view.View createLabel(Item<Addressee> item) {

        TextView textView = new TextView(context);
        // The label shows whatever Item.toString returns for the item.
        textView.setText(item.toString());
        // The size is given in scaled pixels (sp), the TextView default unit.
        textView.setTextSize(10);

        return textView;

    }
}
