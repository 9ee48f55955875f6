/*
 * Base for payment list views that keeps the controller given through setController. Subclasses
 * use it to page through payments with the navigator and to start editing one.
 */
package com.galravan.android.subsystem.payment.set.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractEntitySetView;
import com.galravan.android.subsystem.payment.set.PaymentSetController;
import com.galravan.android.subsystem.payment.set.PaymentSetView;

import web.application.entity.Payment;

public abstract class AbstractPaymentSetView<C extends PaymentSetController>
    extends AbstractEntitySetView<Payment> implements PaymentSetView<C> {

  /**
   * Stays null until setController runs, and both paging and row clicks need it.
   */
  protected C controller;

  public AbstractPaymentSetView(ActivityContext context) {
    super(context);
  }

  public void setController(C controller) {
    this.controller = controller;
  }

}
