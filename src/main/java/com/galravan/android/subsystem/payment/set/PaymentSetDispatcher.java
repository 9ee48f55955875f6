/*
 * Payment set subsystem that supplies a new PaymentSetExtController as its controller. Its
 * single-selection and multiple-selection controller factories both return null.
 */
package com.galravan.android.subsystem.payment.set;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.controller.SelectManyController;
import com.galravan.android.core.controller.SelectOneController;
import com.galravan.android.core.system.AbstractEntitySetSystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Payment;

public class PaymentSetDispatcher extends AbstractEntitySetSystem<Payment> {

    @Override
    protected Controller newController(Command command) {
        // The command is not consulted when choosing the controller type.
        return new PaymentSetExtController();
    }

    @Override
    protected SelectOneController<Payment> newSelectOneController(Command command) {
        return null;
    }

    @Override
    protected SelectManyController<Payment> newSelectManyController(Command command) {
        return null;
    }

}
