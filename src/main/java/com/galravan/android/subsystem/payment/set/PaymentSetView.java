/*
 * View contract for a payment list, bound to a payment set controller of the chosen type.
 */
package com.galravan.android.subsystem.payment.set;

import com.galravan.common.client.core.view.EntitySetView;

import web.application.entity.Payment;

public interface PaymentSetView<C extends PaymentSetController>
        extends EntitySetView<Payment> {

    void setController(C controller);

}
