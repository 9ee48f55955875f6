/*
 * Payment controller whose view is a PaymentUI; it links the view and controller both ways, and
 * refreshView redraws the view from the current entity.
 */
package com.galravan.android.subsystem.payment.unit;

import android.view.View;

import com.galravan.android.subsystem.payment.unit.view.PaymentUI;

class PaymentExtController extends AbstractPaymentController {

  protected PaymentView<PaymentExtController> view;

  protected View createView() {
    PaymentUI<PaymentExtController> paymentView = new PaymentUI<PaymentExtController>(context);
    paymentView.setController(this);
    view = paymentView;
    return paymentView;
  }

  protected void refreshView() {
    // view is set only in createView, so that method must run before refreshView.
    view.setEntity(getEntity());
  }

}
