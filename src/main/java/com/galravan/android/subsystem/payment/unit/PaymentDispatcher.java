/*
 * Payment system that answers each command with a new PaymentExtController, whatever the command
 * holds.
 */
package com.galravan.android.subsystem.payment.unit;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.AbstractEntitySystem;
import com.galravan.android.core.system.Command;

import web.application.entity.Payment;

public class PaymentDispatcher extends AbstractEntitySystem<Payment> {

  protected Controller newController(Command command) {
      return new PaymentExtController();
    }
}
