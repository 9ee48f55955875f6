/*
 * Concrete payment list in which each row shows its item's text in a small label. Every call to
 * createItemView builds a new horizontal layout that holds that one label with equal margins on
 * all sides.
 */
package com.galravan.android.subsystem.payment.set.view;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.payment.set.PaymentSetController;
import com.galravan.common.client.core.Item;

import web.application.entity.Payment;

public class PaymentListUI<C extends PaymentSetController> extends
    AbstractPaymentListView<C> {

  public PaymentListUI(ActivityContext context) {
    super(context);
  }

  protected android.view.View createItemView(android.view.View convertView,
      Item<Payment> item, final ActivityContext context) {
    LinearLayout layout = new LinearLayout(context);
    layout.setOrientation(LinearLayout.HORIZONTAL);

    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    // setMargins takes pixels, so the gap is 16 pixels on every side whatever the screen density.
    params.setMargins(16, 16, 16, 16);

    android.view.View view = createLabel(item);

    view.setLayoutParams(params);

    layout.addView(view);

    return layout;
  }

  protected android.view.View createLabel(Item<Payment> item) {
    TextView textView = new TextView(context);
    // The row text is just the item's toString().
    textView.setText(item.toString());
    // The one-argument setTextSize uses scaled pixels, so the size follows the user's font scale.
    textView.setTextSize(10);
    return textView;
  }

}
