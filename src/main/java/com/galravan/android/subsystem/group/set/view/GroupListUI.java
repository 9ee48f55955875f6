/*
 * Concrete group list in which each row is a horizontal layout wrapping one small text label that
 * shows the item's string form.
 */
package com.galravan.android.subsystem.group.set.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.group.set.GroupSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.Group;

public class GroupListUI<C extends GroupSetController> extends AbstractGroupListView<C> {

    public GroupListUI(ActivityContext context) {
        super(context);
    }

    @Override
    protected android.view.View createItemView(android.view.View view, Item<Group> item, ActivityContext context) {
        // Builds a new row on every call and ignores the recycled view, so no state carries over
        // from one position to another.
        LinearLayout rowLayout = new LinearLayout(context);

        rowLayout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // setMargins takes pixels, so this spacing does not scale with screen density.
        layoutParams.setMargins(16, 16, 16, 16);
        android.view.View label = createLabel(item);
        label.setLayoutParams(layoutParams);
        rowLayout.addView(label);
        return rowLayout;
    }

    protected android.view.View createLabel(Item<Group> item) {
        TextView label = new TextView(context);
        label.setText(item.toString());
        // The single-argument setTextSize takes scaled pixels.
        label.setTextSize(10);
        return label;
    }
}
