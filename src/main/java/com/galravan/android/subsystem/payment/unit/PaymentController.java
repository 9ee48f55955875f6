/*
 * Controller type for a single payment, adding nothing to EntityController.
 */
package com.galravan.android.subsystem.payment.unit;

import com.galravan.common.client.core.EntityController;

import web.application.entity.Payment;

public interface PaymentController extends EntityController<Payment> {
  
}
