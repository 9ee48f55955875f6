/*
 * The simplest list view for UserCredit: each row is a horizontal layout holding one small text
 * label with the item's toString value.
 */
package com.galravan.android.subsystem.usercredit.set.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.usercredit.set.UserCreditSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.UserCredit;

public class UserCreditListUI<C extends UserCreditSetController> extends AbstractUserCreditListView<C> {

  public UserCreditListUI(ActivityContext context) {
    super(context);
  }

  @Override
  protected View createItemView(View convertView, Item<UserCredit> item, ActivityContext context) {

    // A new row is built on every call, and convertView is not reused.
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.HORIZONTAL);

    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    // These margins are raw pixels, as LinearLayout.LayoutParams takes them, so the spacing varies
    // with screen density.
    layoutParams.setMargins(16, 16, 16, 16);

    View label = createLabel(item);
    label.setLayoutParams(layoutParams);
    layout.addView(label);

    return layout;

  }

  protected View createLabel(Item<UserCredit> item) {

    TextView label = new TextView(context);
    label.setText(item.toString());
    label.setTextSize(10f);
    return label;

  }

}
