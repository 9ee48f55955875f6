/*
 * Base activity for a payment list. On its first start it has the payment subsystem embed the
 * command's screen into its container.
 */
package com.galravan.android.subsystem.payment.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.payment.core.PaymentSystem;

import web.application.entity.Payment;

abstract class AbstractPaymentSetActivity extends AbstractEntitySetActivity<Payment> {

    protected boolean started;

    @Override
    protected void onStart() {
        super.onStart();
        // The flag stops a restart from embedding a second time.
        if (!started) {
            started = true;
            PaymentSystem.getInstance().embed(getCommand(), this, getContainer(), null);
        }
    }

}
