/*
 * Payment navigator that fetches each page, and the total count, through a new payment service
 * call. Both queries use the filter field and the command's who. New filters come from
 * PaymentFilterCreator. The conditions are only stored and handed back; neither query reads them.
 */
package com.galravan.android.subsystem.payment.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.payment.model.PaymentServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.payment.filter.PaymentFilter;
import com.galravan.common.client.subsystem.payment.filter.PaymentFilterCreator;
import com.galravan.common.client.subsystem.payment.model.PaymentServiceAsync;

import web.application.entity.Payment;

class PaymentGenericNavigator extends GenericNavigator<Payment, PaymentFilter> implements PaymentNavigator {

    private Conditions conditions;

    @Override
    @SuppressWarnings("unchecked")
    public <C extends Conditions> C getConditions() {
        // The cast is unchecked, so a wrong type chosen by the caller shows up as a
        // ClassCastException only where the result is used.
        return (C) conditions;
    }

    @Override
    protected void load(int first, int max) {
        // Page results come back through the base class's result callback, and counts through its
        // count callback in updateTotal.
        newService().find(filter, first, max, getCommand().getWho(), newResultCallback());
    }

    @Override
    protected PaymentFilter newFilter() {
        return PaymentFilterCreator.create();
    }

    @Override
    protected PaymentServiceAsync newService() {
        return PaymentServiceUtil.newService();
    }

    public void setConditions(Conditions conditions) {
        this.conditions = conditions;
    }

    @Override
    protected void updateTotal() {
        newService().findCount(filter, getCommand().getWho(), newCountCallback());
    }

}
