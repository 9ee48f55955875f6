/*
 * Contract for a payment list controller, combining entity-set operations with access to a
 * PaymentNavigator.
 */
package com.galravan.android.subsystem.payment.set;

import com.galravan.common.client.core.EntitySetController;
import com.galravan.common.client.core.HasNavigator;

import web.application.entity.Payment;

public interface PaymentSetController
        extends EntitySetController<Payment>, HasNavigator<Payment, PaymentNavigator> {

}
