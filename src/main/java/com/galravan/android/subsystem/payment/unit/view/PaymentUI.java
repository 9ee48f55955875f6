/*
 * Shows one payment as plain text in a TextView that is created in the constructor and refilled
 * with the payment's string form on each refresh.
 */
package com.galravan.android.subsystem.payment.unit.view;

import android.widget.TextView;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.payment.unit.PaymentController;

public class PaymentUI<C extends PaymentController> extends AbstractPaymentView<C> {

  public PaymentUI(ActivityContext context) {
    super(context);
    init(createContentView());
  }

  TextView contentView;

  protected android.view.View createContentView() {
    contentView = new TextView(context);
    return contentView;
  }

  protected void refresh() {
    // String.valueOf writes "null" when no entity is set, rather than throwing.
    contentView.setText(String.valueOf(getEntity()));
  }

}
