/*
 * Draws each user as one small text label inside a horizontal row, using the item's toString as
 * the text. Paging, caching and click handling come from AbstractUserListView; this class only
 * builds the row views.
 */
package com.galravan.android.subsystem.user.set.view;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.user.set.UserSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.User;

public class UserListUI<C extends UserSetController> extends AbstractUserListView<C> {

    public UserListUI(ActivityContext context) {
        super(context);
    }

    @Override
    protected android.view.View createItemView(android.view.View convertView,
            Item<User> item, ActivityContext context) {
        // A new row and label are built on every call; convertView is ignored.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes raw pixels, so these margins do not scale with screen density.
        llp.setMargins(16, 16, 16, 16);
        android.view.View label = createLabel(item);
        label.setLayoutParams(llp);
        layout.addView(label);
        return layout;
    }

    protected android.view.View createLabel(Item<User> item) {
        TextView textView = new TextView(context);
        textView.setText(item.toString());
        // The one-argument setTextSize reads 10 as scaled pixels, which follow the user's font
        // size setting.
        textView.setTextSize(10);

        return textView;
    }
}
