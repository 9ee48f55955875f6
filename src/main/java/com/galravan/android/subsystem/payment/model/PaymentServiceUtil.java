/*
 * Factory that returns a new payment client adapter as the async payment service on each call.
 */
package com.galravan.android.subsystem.payment.model;

import com.galravan.common.client.subsystem.payment.model.PaymentServiceAsync;

public class PaymentServiceUtil {
    
    public static PaymentServiceAsync newService() {
        return new PaymentClientAdapter();
    }

}
