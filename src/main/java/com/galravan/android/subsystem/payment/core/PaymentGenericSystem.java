/*
 * Routes payment commands by their place name to a newly created dispatcher. The set place goes to
 * the set dispatcher, which handles embedding and both kinds of selection. The single place goes
 * to the unit dispatcher, which handles embedding only. Any other place, a null one included,
 * throws a RuntimeException that names the place.
 */
package com.galravan.android.subsystem.payment.core;

import android.view.ViewGroup;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.payment.set.PaymentSetDispatcher;
import com.galravan.android.subsystem.payment.unit.PaymentDispatcher;
import com.galravan.common.client.core.ResultCallback;
import com.galravan.common.client.core.SelectManyListener;
import com.galravan.common.client.core.SelectOneListener;

import web.application.entity.Payment;

class PaymentGenericSystem extends PaymentSystem {

    @Override
    public void embed(Command command, ActivityContext context, ViewGroup parent, ResultCallback callback) {
        // Because the literal comes first in equals, a null place does not fail here; it falls
        // through to the exception.
        if ("PaymentSetPlace".equals(command.getWhere())) {
            new PaymentSetDispatcher().embed(command, context, parent, callback);
        } else if ("PaymentPlace".equals(command.getWhere())) {
            new PaymentDispatcher().embed(command, context, parent, callback);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

    @Override
    public void selectMany(Command command, ActivityContext context, ViewGroup parent, SelectManyListener<Payment> listener) {
        // Selection is offered only for the set place, so a single-payment place is rejected just
        // like an unknown one.
        if ("PaymentSetPlace".equals(command.getWhere())) {
            new PaymentSetDispatcher().selectMany(command, context, parent, listener);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

    @Override
    public void selectOne(Command command, ActivityContext context, ViewGroup parent, SelectOneListener<Payment> listener) {
        if ("PaymentSetPlace".equals(command.getWhere())) {
            new PaymentSetDispatcher().selectOne(command, context, parent, listener);
        } else {
            throw new RuntimeException("Not support command : " + command.getWhere());
        }
    }

}
