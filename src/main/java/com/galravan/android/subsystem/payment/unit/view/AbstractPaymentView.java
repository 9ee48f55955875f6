/*
 * Base for single-payment views that keeps the controller handed in through setController, so
 * subclasses can call it.
 */
package com.galravan.android.subsystem.payment.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntityView;
import com.galravan.android.subsystem.payment.unit.PaymentController;
import com.galravan.android.subsystem.payment.unit.PaymentView;

import web.application.entity.Payment;

public abstract class AbstractPaymentView<C extends PaymentController>
    extends AbstractEntityView<Payment> implements PaymentView<C> {

  /**
   * Null until setController runs; PaymentExtController sets it right after building the view.
   */
  protected C controller;

  public AbstractPaymentView(ActivityContext context) {
    super(context);
  }

  public void setController(C controller) {
    this.controller = controller;
  }

}
