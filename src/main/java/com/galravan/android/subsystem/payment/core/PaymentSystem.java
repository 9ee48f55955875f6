/*
 * Entry point of the payment subsystem, meeting both the subsystem contract and the payment
 * selection contract.
 */
package com.galravan.android.subsystem.payment.core;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.core.system.Selectable;
import com.galravan.android.core.system.Subsystem;

import web.application.entity.Payment;

public abstract class PaymentSystem implements Subsystem, Selectable<Payment> {

    /**
     * Each call returns a new PaymentGenericSystem; no instance is cached or shared.
     */
    public static PaymentSystem getInstance() {
        return new PaymentGenericSystem();
    }

    /**
     * Executing a command only starts the activity for its intent.
     */
    @Override
    public void execute(Command command, ActivityContext context) {
        context.startActivity(command.getIntent());
    }

}
