/*
 * Client-side payment service that maps each conditions or filter query onto the matching generic
 * lookup of its base adapter. This holds both for fetching a page of payments and for fetching a
 * count. It also gives the base adapter the remote service type and the parsing of JSON text into
 * one Payment or a list of them.
 */
package com.galravan.android.subsystem.payment.model;

import com.galravan.android.shared.model.AbstractClientAdapter;
import com.galravan.common.client.subsystem.payment.filter.PaymentConditions;
import com.galravan.common.client.subsystem.payment.filter.PaymentFilter;
import com.galravan.common.client.subsystem.payment.model.PaymentService;
import com.galravan.common.client.subsystem.payment.model.PaymentServiceAsync;
import com.galravan.common.shared.json.Json;
import com.galravan.common.shared.json.TargetType;
import com.google.gwt.user.client.rpc.AsyncCallback;

import java.util.List;

import web.application.entity.Payment;

abstract class AbstractPaymentClientAdapter extends AbstractClientAdapter<Payment>
        implements PaymentServiceAsync {

    /**
     * The first, max and who arguments pass through unchanged, as they do in the other three query
     * overloads.
     */
    @Override
    public void find(PaymentConditions conditions, int first, int max, int who,
            AsyncCallback<List<Payment>> callback) {
        findByConditions(conditions, first, max, who, callback);
    }

    @Override
    public void find(PaymentFilter filter, int first, int max, int who,
            AsyncCallback<List<Payment>> callback) {
        findByFilter(filter, first, max, who, callback);
    }

    @Override
    public void findCount(PaymentConditions conditions, int who,
            AsyncCallback<Integer> callback) {
        findCountByConditions(conditions, who, callback);
    }

    @Override
    public void findCount(PaymentFilter filter, int who,
            AsyncCallback<Integer> callback) {
        findCountByFilter(filter, who, callback);
    }

    /**
     * Names PaymentService as the remote interface this adapter stands for.
     */
    @Override
    protected Class<?> getServiceType() {
        return PaymentService.class;
    }

    @Override
    protected List<Payment> parseEntities(String string) {
        // The anonymous TargetType subclass keeps the full List<Payment> type, which a plain class
        // literal cannot express.
        return Json.newInstance().fromJson(string, new TargetType<List<Payment>>() {}.getType());
    }
    
    @Override
    protected Payment parseEntity(String string) {
        // A single object is decoded straight into Payment through its class literal.
        return Json.newInstance().fromJson(string, Payment.class);
    }

}
