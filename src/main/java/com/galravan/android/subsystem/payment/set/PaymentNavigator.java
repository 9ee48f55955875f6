/*
 * Selectable payment navigator that also exposes the command scoping its queries, the payment
 * filter, and a conditions object whose type the caller picks.
 */
package com.galravan.android.subsystem.payment.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.payment.filter.PaymentFilter;

import web.application.entity.Payment;

public interface PaymentNavigator extends SelectableNavigator<Payment> {

    Command getCommand();

    <C extends Conditions> C getConditions();

    PaymentFilter getFilter();

    void setCommand(Command command);

    void setConditions(Conditions conditions);

}
