/*
 * View contract for one payment that also takes its payment controller.
 */
package com.galravan.android.subsystem.payment.unit;

import com.galravan.common.client.core.view.EntityView;

import web.application.entity.Payment;

public interface PaymentView<C extends PaymentController> extends
    EntityView<Payment> {

  void setController(C controller);
}
